/*
 * Collects a shop proposal (four text fields plus a city and a category spinner), checks that
 * every text field is non-blank, and sends it with the stored security key through
 * Server_Helper.propose_shop. A loading dialog covers the request. A server reply with Error
 * "true" shows its message as a toast, and any other reply shows a confirmation dialog. Dismissing
 * that dialog sends ACTION_BACK to the activity. A network failure shows an error dialog, and
 * dismissing it submits again. onCreateView must run before proposeShop, because the fields,
 * dialogs and key are all set there.
 */
package com.welnodex.food.ui.profile;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import com.welnodex.food.Dialog.CustomDialogErrorConnect;
import com.welnodex.food.Dialog.CustomDialogLoading;
import com.welnodex.food.Dialog.CustomDialogQuestion;
import com.welnodex.food.Dialog.QuestionCallbackInteface;
import com.welnodex.food.Navigation.BaseFragment;
import com.welnodex.food.Navigation.FragmentUtils;
import com.welnodex.food.Public.MainActivity;
import com.welnodex.food.Public.Server_Helper;
import com.welnodex.food.R;

import org.json.JSONObject;

/**
 * Implements QuestionCallbackInteface so the fragment itself can be handed to the confirmation
 * dialog as its callback.
 */
public class ProfileIntroduceFragment extends BaseFragment implements View.OnClickListener, QuestionCallbackInteface {


    @Override
    public void onClick(View view) {
    }

    /**
     * Name of the private preferences file whose "securityKey" entry is read in onCreateView.
     */
    public static final String User_Detail_Preferences = "userpreferences";

    /**
     * The root flag goes in first and the caller's bundle is merged after it, so a
     * ".extra_is_root_fragment" key in that bundle would replace the flag.
     */
    public static ProfileIntroduceFragment newInstance(boolean isRootFragment, Bundle bundle) {
        Bundle args = new Bundle();
        args.putBoolean(".extra_is_root_fragment", isRootFragment);
        ProfileIntroduceFragment profileintroducefrag = new ProfileIntroduceFragment();
        args.putAll(bundle);
        profileintroducefrag.setArguments(args);
        return profileintroducefrag;
    }

    /**
     * Action sent to the activity when the confirmation dialog is dismissed after a successful
     * proposal.
     */
    public static final String ACTION_BACK = "profileintroduce.action.back";


    Spinner city_spinner,category_spinner;
    EditText name_ed,vendor_ed,address_ed,phone_ed;
    LinearLayout propose_btn;
    CustomDialogErrorConnect cde;
    QuestionCallbackInteface questionCallbackInteface;

    CustomDialogLoading cdd;
    CustomDialogQuestion cdq;
    /**
     * Null when no key was ever stored, and passed to the server unchanged.
     */
    String securityKey;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile_introduce, container, false);

        questionCallbackInteface = this;

        city_spinner = view.findViewById(R.id.ProfileIntroduceFragment_citySpinner);
        category_spinner = view.findViewById(R.id.ProfileIntroduceFragment_categorySpinner);
        name_ed = view.findViewById(R.id.ProfileIntroduceFragment_nameEd);
        vendor_ed = view.findViewById(R.id.ProfileIntroduceFragment_vendorEd);
        address_ed = view.findViewById(R.id.ProfileIntroduceFragment_addressEd);
        phone_ed = view.findViewById(R.id.ProfileIntroduceFragment_phoneEd);
        propose_btn = view.findViewById(R.id.ProfileIntroduceFragment_prposeButton);

        // Needs an attached fragment, since getContext() is dereferenced directly.
        SharedPreferences preferenceSettings = this.getContext().getSharedPreferences(User_Detail_Preferences, Context.MODE_PRIVATE);

        securityKey = preferenceSettings.getString("securityKey", null);


        // The casts require the host activity to be MainActivity, otherwise a ClassCastException
        // is thrown.
        cdd = new CustomDialogLoading((MainActivity) getContext());
        cdd.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        cde = new CustomDialogErrorConnect((MainActivity) getContext());
        cde.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Retry the request once the connection error dialog is closed
        cde.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

                // Every dismissal resends the form, so a request that keeps failing keeps
                // reopening this dialog until the network answers.
                proposeShop();

            }
        });


        // Built once with this fragment as its answer callback and a fixed title and message.
        cdq = new CustomDialogQuestion((MainActivity) getContext(),questionCallbackInteface,"ثبت فروشگاه","اطلاعات ارسالی شما با موفقیت ثبت گردید و در صورت تایید از طریق پیامک به شما اطلاع رسانی میگردد");
        cdq.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        cdq.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

                // The back action carries no extra data.
                Bundle userInfoBundle = new Bundle();

                // currentTab and fragmentInteractionCallback come from BaseFragment and route the
                // action to the tab that hosts this fragment.
                FragmentUtils.sendActionToActivity(ProfileIntroduceFragment.ACTION_BACK, currentTab, true, fragmentInteractionCallback, userInfoBundle);

            }
        });

        propose_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Trimming makes input that is only spaces count as empty; the spinners are not
                // checked here.
                if ((name_ed.getText().toString().trim().length() >0) && (vendor_ed.getText().toString().trim().length() >0) && (address_ed.getText().toString().trim().length() >0) && (phone_ed.getText().toString().trim().length() >0)){

                    proposeShop();

                }
                else {
                    Toast.makeText(getContext(),"لطفا تمامی فیلد ها را تکمیل نمایید",Toast.LENGTH_SHORT).show();
                }
            }
        });
        return view;
    }




    /**
     * Reads the fields when called, so a retry from the error dialog sends their current contents
     * without checking them again. Each spinner index is sent one-based, so the first city is sent
     * as "1".
     */
    public void proposeShop(){
        cdd.show();
        new Server_Helper(getContext()).propose_shop(new Server_Helper.VolleyCallback() {
            @Override
            public void onSuccess(String result) {
                try{
                    cdd.dismiss();
                    JSONObject msg = new JSONObject(result);

                    // The server's Error flag is compared as the string "true", not as a JSON
                    // boolean.
                    if (msg.getString("Error").equals("true")) {

                        Toast.makeText(getContext(),msg.getString("ErrorMessage"),Toast.LENGTH_SHORT).show();

                    }
                    else {
                        cdq.show();
                    }
                }catch (Exception e){

                }
            }

            @Override
            public void onError() {
                // The loading dialog is closed before the error dialog opens, so only one of them
                // is shown.
                cdd.dismiss();
                cde.show();
            }
        },
        securityKey,
        name_ed.getText().toString(),
        address_ed.getText().toString(),
        phone_ed.getText().toString(),
        vendor_ed.getText().toString(),
        String.valueOf(city_spinner.getSelectedItemPosition()+1),
        String.valueOf(category_spinner.getSelectedItemPosition()+1));


    }
    /**
     * Nothing to do: "ok" closes the confirmation dialog, and its dismiss listener sends ACTION_BACK once.
     */
    @Override
    public void onquestioncallback(String answer) {

    }
}
