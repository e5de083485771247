/*
 * Builds a form screen for proposing a new vendor: a vertical RecyclerView of eight fixed
 * two-string entries, four text fields, two spinners and a submit button. The button checks that
 * all four text fields are filled, then calls proposeShop, which shows a loading dialog and sends
 * the form through Server_Helper.propose_shop together with the securityKey read from shared
 * preferences. A server reply whose "Error" value is "true" shows its "ErrorMessage" as a toast;
 * any other parsed reply opens the question dialog, and dismissing that dialog sends ACTION_BACK
 * to the host activity. A connection error opens the error dialog, and dismissing it calls
 * proposeShop again, so each failure leads to another attempt. All dialogs are built in
 * onCreateView, so proposeShop can only run after the view exists.
 */
package com.welnodex.food.ui.profile;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welnodex.food.Dialog.CustomDialogErrorConnect;
import com.welnodex.food.Dialog.CustomDialogLoading;
import com.welnodex.food.Dialog.CustomDialogQuestion;
import com.welnodex.food.Dialog.QuestionCallbackInteface;
import com.welnodex.food.Navigation.BaseFragment;
import com.welnodex.food.Navigation.FragmentUtils;
import com.welnodex.food.Public.MainActivity;
import com.welnodex.food.Public.Server_Helper;
import com.welnodex.food.R;

import java.util.ArrayList;

import org.json.JSONObject;

public class ProfileRegisterFragment extends BaseFragment implements View.OnClickListener, QuestionCallbackInteface {
    /**
     * Action string passed to FragmentUtils.sendActionToActivity when the success dialog is
     * dismissed.
     */
    public static final String ACTION_BACK = "profileregister.action.back";
    /**
     * Name of the private SharedPreferences file that onCreateView reads the "securityKey" entry
     * from.
     */
    public static final String User_Detail_Preferences = "userpreferences";
    /**
     * Loading, connection-error and question dialogs; all are created in onCreateView and reused
     * for every submit attempt.
     */
    CustomDialogLoading cdd;
    CustomDialogErrorConnect cde;
    CustomDialogQuestion cdq;
    /**
     * Holds this fragment as the callback handed to CustomDialogQuestion.
     */
    QuestionCallbackInteface questionCallbackInteface;
    /**
     * Read once per onCreateView and sent unchanged with every request; it is null when the
     * preferences file has no "securityKey" entry.
     */
    String securityKey;
    RecyclerView exp_recycler;
    /**
     * Backing list for Exp_Adapter; it is filled again on each onCreateView.
     */
    ArrayList<Exp_Model> exp_array = new ArrayList<>();
    private Exp_Adapter exp_adpter;
    Spinner city_spinner, category_spinner;
    EditText name_ed, vendor_ed, address_ed, phone_ed;
    LinearLayout propose_btn;

    /**
     * Builds a new arguments bundle with the root flag, then copies every entry of the caller's
     * bundle into it; because putAll runs last, a caller key ".extra_is_root_fragment" would
     * replace the flag passed as isRootFragment.
     */
    public static ProfileRegisterFragment newInstance(boolean isRootFragment, Bundle bundle) {
        Bundle bundle2 = new Bundle();
        bundle2.putBoolean(".extra_is_root_fragment", isRootFragment);
        ProfileRegisterFragment fragment = new ProfileRegisterFragment();
        bundle2.putAll(bundle);
        fragment.setArguments(bundle2);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_profile_register, container, false);

        // Stored so the anonymous dialog setup below can pass this fragment as the question
        // callback.
        questionCallbackInteface = this;

        exp_recycler = view.findViewById(R.id.ProfileRegisterFragment_recyclerview);

        // Cleared first because the fragment instance can outlive its view; without this, a
        // rebuilt view would show every entry twice.
        exp_array.clear();
        // Each of the eight entries pairs two fixed strings that Exp_Adapter renders as one row.
        exp_array.add(new Exp_Model("\u0686\u0647 \u0645\u062f\u0627\u0631\u06a9 \u0648 \u0645\u0644\u0632\u0648\u0645\u0627\u062a\u06cc \u0628\u0631\u0627\u06cc \u067e\u06cc\u0648\u0633\u062a\u0646 \u0628\u0647 \u0641\u0648\u062f\u200c\u0644\u0646\u062f \u0645\u0648\u0631\u062f \u0646\u06cc\u0627\u0632 \u0627\u0633\u062a\u061f", "\u06f1- \u062a\u0635\u0648\u06cc\u0631 \u0627\u0635\u0644 \u062c\u0648\u0627\u0632 \u0641\u0639\u0627\u0644\u06cc\u062a\u060c \u0627\u062c\u0627\u0631\u0647\u200c\u0646\u0627\u0645\u0647 \u0631\u0633\u0645\u06cc \u06cc\u0627 \u0633\u0646\u062f \u0641\u0631\u0648\u0634\u06af\u0627\u0647\n\u06f2- \u0634\u0645\u0627\u0631\u0647 \u062d\u0633\u0627\u0628 \u0648 \u0634\u0628\u0627 \u0645\u0627\u0644\u06a9 \u0641\u0631\u0648\u0634\u06af\u0627\u0647 \u0628\u0631\u0627\u06cc \u0648\u0627\u0631\u06cc\u0632\u06cc\u200c\u0647\u0627\n\u06f3- \u062a\u0635\u0648\u06cc\u0631 \u06a9\u0627\u0631\u062a\u200c\u0645\u0644\u06cc \u0645\u0627\u0644\u06a9 \u0641\u0631\u0648\u0634\u06af\u0627\u0647\n\u06f4- \u0633\u06cc\u0633\u062a\u0645 \u0631\u0627\u06cc\u0627\u0646\u0647 \u06cc\u0627 \u062a\u0644\u0641\u0646 \u0647\u0645\u0631\u0627\u0647 \u0627\u0646\u062f\u0631\u0648\u06cc\u062f (\u0646\u0633\u062e\u0647 6 \u0648 \u0628\u0627\u0644\u0627\u062a\u0631) \u0628\u0627 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a\n\u06f5- \u0645\u0646\u0648\u06cc \u0642\u06cc\u0645\u062a\u200c\u062f\u0627\u0631"));
        exp_array.add(new Exp_Model("\u0686\u0647 \u06a9\u0633\u0627\u0646\u06cc \u0646\u0645\u06cc\u200c\u062a\u0648\u0627\u0646\u0646\u062f \u062f\u0631 \u0641\u0648\u062f\u200c\u0644\u0646\u062f \u062b\u0628\u062a\u200c\u0646\u0627\u0645 \u06a9\u0646\u0646\u062f\u061f", "\u062f\u0631 \u062d\u0627\u0644 \u062d\u0627\u0636\u0631 \u063a\u0630\u0627\u0647\u0627\u06cc \u062e\u0627\u0646\u06af\u06cc \u0648 \u0639\u0645\u062f\u0647 \u0641\u0631\u0648\u0634\u06cc\u200c\u0647\u0627 \u06a9\u0647 \u062f\u0627\u0631\u0627\u06cc \u062c\u0648\u0627\u0632 \u06a9\u0633\u0628 \u0648 \u06a9\u0627\u0631 \u06cc\u0627 \u0633\u0646\u062f/\u0627\u062c\u0627\u0631\u0647 \u0646\u0627\u0645\u0647 \u0641\u0631\u0648\u0634\u06af\u0627\u0647 \u0646\u06cc\u0633\u062a\u0646\u062f\u060c \u0646\u0645\u06cc\u200c\u062a\u0648\u0627\u0646\u0646\u062f \u062f\u0631 \u0627\u0633\u0646\u067e \u0641\u0648\u062f \u062b\u0628\u062a \u0646\u0627\u0645 \u06a9\u0646\u0646\u062f. \n \u0647\u0645\u0686\u0646\u06cc\u0646 \u0641\u0631\u0648\u0634\u06af\u0627\u0647\u200c\u0647\u0627\u06cc\u06cc \u06a9\u0647 \u0647\u0646\u0648\u0632 \u0627\u0641\u062a\u062a\u0627\u062d \u0646\u0634\u062f\u0647\u200c\u0627\u0646\u062f \u0627\u0645\u06a9\u0627\u0646 \u062b\u0628\u062a \u0646\u0627\u0645 \u0646\u062f\u0627\u0631\u0646\u062f."));
        exp_array.add(new Exp_Model("\u0641\u0648\u062f\u0644\u0646\u062f \u0686\u0647 \u062e\u062f\u0645\u0627\u062a\u06cc \u0628\u0647 \u0645\u062c\u0645\u0648\u0639\u0647\u200c\u0647\u0627 \u0627\u0631\u0627\u0626\u0647 \u0645\u06cc\u200c\u062f\u0647\u062f\u061f", "\u062e\u062f\u0645\u0627\u062a \u0627\u0633\u0646\u067e\u200c\u0641\u0648\u062f \u0628\u0647 \u0645\u062c\u0645\u0648\u0639\u0647\u200c\u0647\u0627 \u0628\u0633\u06cc\u0627\u0631 \u0645\u062a\u0646\u0648\u0639 \u0627\u0633\u062a. \u067e\u06cc\u06a9 \u0627\u06a9\u0633\u067e\u0631\u0633 \u0628\u0631\u0627\u06cc \u0627\u0631\u0633\u0627\u0644 \u0633\u0631\u06cc\u0639 \u0633\u0641\u0627\u0631\u0634\u200c\u0647\u0627\u060c \u0628\u0631\u06af\u0632\u0627\u0631\u06cc \u06a9\u0645\u067e\u06cc\u0646\u200c\u0647\u0627\u06cc \u0645\u062e\u062a\u0644\u0641 \u0628\u0631\u0627\u06cc \u0641\u0631\u0648\u0634 \u0628\u06cc\u0634\u062a\u0631\u060c \u0639\u06a9\u0627\u0633\u06cc \u0645\u0646\u0648\u06cc \u0645\u062c\u0645\u0648\u0639\u0647\u200c\u0647\u0627 \u0648 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u0648 \u0622\u0645\u0648\u0632\u0634 \u0645\u062c\u0645\u0648\u0639\u0647\u200c\u0647\u0627 \u062a\u0646\u0647\u0627 \u0628\u062e\u0634\u06cc \u0627\u0632 \u0627\u06cc\u0646 \u062e\u062f\u0645\u0627\u062a \u0627\u0633\u062a.\n\n"));
        exp_array.add(new Exp_Model("\u0622\u06cc\u0627 \u0628\u0631\u0627\u06cc \u062b\u0628\u062a\u200c\u0646\u0627\u0645 \u0628\u0627\u06cc\u062f \u0647\u0632\u06cc\u0646\u0647\u200c\u0627\u06cc \u067e\u0631\u062f\u0627\u062e\u062a \u06a9\u0646\u0645\u061f", "\u062e\u06cc\u0631. \u062b\u0628\u062a\u200c\u0646\u0627\u0645 \u062f\u0631 \u0627\u0633\u0646\u067e\u200c\u0641\u0648\u062f \u06a9\u0627\u0645\u0644\u0627 \u0631\u0627\u06cc\u06af\u0627\u0646 \u0627\u0633\u062a\u061b \u062f\u0631 \u0627\u062f\u0627\u0645\u0647\u200c\u06cc \u0647\u0645\u06a9\u0627\u0631\u06cc \u0647\u0632\u06cc\u0646\u0647\u200c\u06cc \u062e\u062f\u0645\u0627\u062a \u0628\u0647 \u0635\u0648\u0631\u062a \u062f\u0631\u0635\u062f\u06cc \u0627\u0632 \u0647\u0631 \u0633\u0641\u0627\u0631\u0634 \u062f\u0631\u06cc\u0627\u0641\u062a \u0645\u06cc\u200c\u0634\u0648\u062f \u06a9\u0647 \u0646\u062d\u0648\u0647\u200c\u06cc \u062f\u0642\u06cc\u0642 \u0645\u062d\u0627\u0633\u0628\u0647\u060c \u062f\u0631 \u0642\u0631\u0627\u0631\u062f\u0627\u062f \u0628\u0647 \u0634\u0645\u0627 \u0627\u0639\u0644\u0627\u0645 \u0645\u06cc\u200c\u0634\u0648\u062f.\n\n"));
        exp_array.add(new Exp_Model("\u062a\u0633\u0648\u06cc\u0647 \u062d\u0633\u0627\u0628 \u0645\u0627\u0647\u0627\u0646\u0647 \u0686\u06af\u0648\u0646\u0647 \u0627\u0646\u062c\u0627\u0645 \u0645\u06cc\u200c\u0634\u0648\u062f\u061f", "\u0647\u0631 \u0645\u0627\u0647\u060c \u062f\u0648 \u0628\u0627\u0631 \u0628\u0627 \u0641\u0631\u0648\u0634\u06af\u0627\u0647\u200c\u0647\u0627 \u062a\u0633\u0648\u06cc\u0647 \u062d\u0633\u0627\u0628 \u0627\u0646\u062c\u0627\u0645 \u0645\u06cc\u200c\u0634\u0648\u062f. \u0628\u0627\u0631 \u0627\u0648\u0644 \u062f\u0631 \u0646\u06cc\u0645\u0647 \u0645\u0627\u0647 (\u0628\u06cc\u0646 \u062a\u0627\u0631\u06cc\u062e 15\u200c \u0627\u0645 \u062a\u0627 18 \u0627\u0645)\u060c \u066a70 \u0645\u06cc\u0632\u0627\u0646 \u0641\u0631\u0648\u0634 \u0628\u0647 \u0635\u0648\u0631\u062a \u0639\u0644\u06cc\u200c\u0627\u0644\u062d\u0633\u0627\u0628 \u0648 \u0628\u062f\u0648\u0646 \u06a9\u0645 \u06a9\u0631\u062f\u0646 \u06a9\u0633\u0648\u0631\u0627\u062a \u0628\u0647 \u062d\u0633\u0627\u0628 \u0645\u062f\u06cc\u0631\u06cc\u062a \u0648\u0627\u0631\u06cc\u0632 \u0645\u06cc\u200c\u0634\u0648\u062f. \u0628\u0627\u0631 \u062f\u0648\u0645 \u062f\u0631 \u067e\u0627\u06cc\u0627\u0646 \u0645\u0627\u0647 (\u0627\u0648\u0644 \u062a\u0627 \u0633\u0648\u0645 \u0645\u0627\u0647 \u0628\u0639\u062f)\u060c \u062a\u0645\u0627\u0645\u06cc \u062d\u0633\u0627\u0628 \u0622\u0646 \u0645\u0627\u0647 \u062a\u0633\u0648\u06cc\u0647 \u0645\u06cc\u200c\u06af\u0631\u062f\u062f \u0648 \u062d\u0633\u0627\u0628 \u0645\u0627\u0647 \u06a9\u0627\u0645\u0644\u0627 \u0628\u0633\u062a\u0647 \u062e\u0648\u0627\u0647\u062f \u0634\u062f."));
        exp_array.add(new Exp_Model("\u0646\u062d\u0648\u0647 \u062f\u0631\u06cc\u0627\u0641\u062a \u0633\u0641\u0627\u0631\u0634\u200c\u0647\u0627 \u062f\u0631 \u0641\u0648\u062f\u0644\u0646\u062f \u0686\u06af\u0648\u0646\u0647 \u0627\u0633\u062a\u061f", "\u067e\u0633 \u0627\u0632 \u062b\u0628\u062a\u200c\u0646\u0627\u0645 \u0648 \u0639\u0642\u062f \u0642\u0631\u0627\u0631\u062f\u0627\u062f\u060c \u06cc\u06a9 \u067e\u0646\u0644 \u0633\u0641\u0627\u0631\u0634\u200c\u06af\u06cc\u0631\u06cc \u0622\u0646\u0644\u0627\u06cc\u0646 \u062f\u0631 \u0627\u062e\u062a\u06cc\u0627\u0631 \u0634\u0645\u0627 \u0642\u0631\u0627\u0631 \u0645\u06cc\u200c\u06af\u06cc\u0631\u062f \u06a9\u0647 \u0633\u0641\u0627\u0631\u0634\u200c\u0647\u0627\u06cc \u062b\u0628\u062a\u200c\u0634\u062f\u0647 \u062a\u0648\u0633\u0637 \u0645\u0634\u062a\u0631\u06cc\u0627\u0646 \u0627\u0632 \u0637\u0631\u06cc\u0642 \u0622\u0646 \u0628\u0647 \u0634\u0645\u0627 \u0627\u0637\u0644\u0627\u0639 \u0631\u0633\u0627\u0646\u06cc \u0645\u06cc\u200c\u0634\u0648\u062f.\n\n"));
        exp_array.add(new Exp_Model("\u0646\u062d\u0648\u0647 \u0642\u06cc\u0645\u062a\u200c\u06af\u0630\u0627\u0631\u06cc \u0645\u062d\u0635\u0648\u0644\u0627\u062a \u0641\u0631\u0648\u0634\u06af\u0627\u0647\u200c\u0647\u0627 \u062f\u0631 \u0641\u0648\u062f\u0644\u0646\u062f \u0686\u06af\u0648\u0646\u0647 \u0627\u0633\u062a\u061f", "\u062a\u0645\u0627\u0645\u06cc \u0642\u06cc\u0645\u062a\u200c\u0647\u0627 \u062a\u0648\u0633\u0637 \u0641\u0631\u0648\u0634\u06af\u0627\u0647 \u0628\u0647 \u0627\u0633\u0646\u067e\u200c\u0641\u0648\u062f \u0627\u0639\u0644\u0627\u0645 \u0645\u06cc\u200c\u0634\u0648\u0646\u062f\u061b \u0642\u06cc\u0645\u062a\u200c\u0647\u0627\u06cc \u0645\u0646\u0648\u06cc \u0641\u0631\u0648\u0634\u06af\u0627\u0647 \u062f\u0631 \u0627\u0633\u0646\u067e\u200c\u0641\u0648\u062f \u0628\u0647 \u0647\u06cc\u0686 \u0648\u062c\u0647 \u0646\u0628\u0627\u06cc\u062f \u0645\u063a\u0627\u06cc\u0631 \u0628\u0627 \u0642\u06cc\u0645\u062a \u0627\u0639\u0644\u0627\u0645\u06cc \u0641\u0631\u0648\u0634\u06af\u0627\u0647 \u0628\u0647 \u0645\u0634\u062a\u0631\u06cc\u0627\u0646 \u0645\u0633\u062a\u0642\u06cc\u0645 \u062e\u0648\u062f \u0628\u0627\u0634\u062f.\n\n"));
        exp_array.add(new Exp_Model("\u0634\u0631\u0627\u06cc\u0637 \u0641\u0633\u062e \u0642\u0631\u0627\u0631\u062f\u0627\u062f \u0686\u06af\u0648\u0646\u0647 \u0627\u0633\u062a\u061f", "\u0641\u0633\u062e \u0642\u0631\u0627\u0631\u062f\u0627\u062f \u0628\u0627 \u0627\u0639\u0644\u0627\u0645 \u0639\u062f\u0645 \u062a\u0645\u0627\u06cc\u0644 \u0628\u0647 \u0627\u062f\u0627\u0645\u0647\u200c\u06cc \u0647\u0645\u06a9\u0627\u0631\u06cc \u0647\u0631 \u06cc\u06a9 \u0627\u0632 \u0637\u0631\u0641\u06cc\u0646 \u0648 \u062a\u0633\u0648\u06cc\u0647 \u062d\u0633\u0627\u0628 \u0645\u0627\u0644\u06cc\u060c \u062f\u0631 \u0647\u0631 \u0632\u0645\u0627\u0646\u06cc \u0627\u0645\u06a9\u0627\u0646 \u067e\u0630\u06cc\u0631 \u0627\u0633\u062a.\n\n"));

        // Always true here because eight entries were just added; the adapter and layout manager
        // are still only set up inside this check.
        if (exp_array != null && exp_array.size() > 0) {
            exp_adpter = new Exp_Adapter(exp_array);
            // The constructor's third argument asks for a reversed layout, but the next line turns
            // reversal off, so rows appear in list order from top to bottom.
            LinearLayoutManager recyclerViewLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, true);
            recyclerViewLayoutManager.setReverseLayout(false);
            // Tells the RecyclerView that adapter changes do not resize it; the list is fixed for
            // the life of the view.
            exp_recycler.setHasFixedSize(true);
            exp_recycler.setAdapter(exp_adpter);
            exp_recycler.setLayoutManager(recyclerViewLayoutManager);
        }
        city_spinner = view.findViewById(R.id.ProfileRegisterFragment_citySpinner);
        category_spinner = view.findViewById(R.id.ProfileRegisterFragment_categorySpinner);
        name_ed = view.findViewById(R.id.ProfileRegisterFragment_nameEd);
        vendor_ed = view.findViewById(R.id.ProfileRegisterFragment_vendorEd);
        address_ed = view.findViewById(R.id.ProfileRegisterFragment_addressEd);
        phone_ed = view.findViewById(R.id.ProfileRegisterFragment_phoneEd);
        propose_btn = view.findViewById(R.id.ProfileRegisterFragment_prposeButton);

        // getContext() must be non-null here, which holds while onCreateView runs for an attached
        // fragment.
        SharedPreferences sharedPreferences = getContext().getSharedPreferences(User_Detail_Preferences, Context.MODE_PRIVATE);
        securityKey = sharedPreferences.getString("securityKey", null);

        // The context is cast to MainActivity, so this fragment can only be hosted by that
        // activity; a different host would throw ClassCastException.
        cdd = new CustomDialogLoading(((MainActivity) getContext()));
        // The transparent window background leaves only the dialog's own layout visible.
        cdd.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        cde = new CustomDialogErrorConnect(((MainActivity) getContext()));
        cde.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // Every dismissal of the error dialog triggers a new submit. After a failure the user can
        // only end the retry loop by reaching a successful reply.
        cde.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                proposeShop();
            }
        });

        // The fixed title and message strings are given to the dialog once, so every successful
        // submit shows the same text.
        cdq = new CustomDialogQuestion(((MainActivity) getContext()), questionCallbackInteface,
                "ثبت فروشگاه",
                "اطلاعات ارسالی شما با موفقیت ثبت گردید و در صورت تایید از طریق پیامک به شما اطلاع رسانی میگردد");
        cdq.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // Dismissing the success dialog sends ACTION_BACK with an empty bundle, using currentTab
        // and fragmentInteractionCallback inherited from BaseFragment.
        cdq.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                Bundle bundle = new Bundle();
                FragmentUtils.sendActionToActivity(ACTION_BACK, currentTab,
                        true, fragmentInteractionCallback, bundle);
            }
        });

        propose_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A field counts as filled only when its trimmed text is non-empty, so "   "
                // fails. The spinners are not checked, because they always supply a position.
                if (name_ed.getText().toString().trim().length() > 0 && vendor_ed.getText().toString().trim().length() > 0 && address_ed.getText().toString().trim().length() > 0 && phone_ed.getText().toString().trim().length() > 0) {
                    proposeShop();
                } else {
                    // Fields are rechecked on every tap; nothing is sent until all four pass.
                    Toast.makeText(getContext(), "لطفا تمامی فیلد ها را تکمیل نمایید", Toast.LENGTH_SHORT).show();
                }
            }
        });

        return view;
    }


    /**
     * Shows the loading dialog and sends the request. Each path of the callback closes that
     * dialog: success dismisses it before parsing, and error dismisses it before showing cde. Text
     * fields are sent untrimmed even though the button validated trimmed text.
     */
    public void proposeShop() {
        cdd.show();
        // The arguments after the callback are, in order: securityKey, name, address, phone,
        // vendor, then both spinner positions plus one. For example, the first city item (position
        // 0) is sent as "1". With no selection, the position is -1 and the value sent is "0".
        new Server_Helper(getContext()).propose_shop(new Server_Helper.VolleyCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    // Dismissed before parsing so the loading dialog closes even if the reply is
                    // not valid JSON.
                    cdd.dismiss();
                    JSONObject jsonObject = new JSONObject(result);
                    // "Error" is compared as the string "true". A missing key or invalid JSON
                    // throws, the empty catch below swallows it, and the user then sees neither a
                    // toast nor a dialog.
                    if (jsonObject.getString("Error").equals("true")) {
                        Toast.makeText(getContext(), jsonObject.getString("ErrorMessage"), Toast.LENGTH_SHORT).show();
                    } else {
                        // Only reached when "Error" is present and not "true"; its dismissal then
                        // leaves the screen through ACTION_BACK.
                        cdq.show();
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onError() {
                // Closing the loading dialog first keeps it from sitting under the error dialog;
                // dismissing cde then starts proposeShop again.
                cdd.dismiss();
                cde.show();
            }
        }, securityKey,
                name_ed.getText().toString(),
                address_ed.getText().toString(),
                phone_ed.getText().toString(),
                vendor_ed.getText().toString(),
                String.valueOf(city_spinner.getSelectedItemPosition() + 1),
                String.valueOf(category_spinner.getSelectedItemPosition() + 1));
    }

    /**
     * Clicks on the submit button go to the anonymous listener set on propose_btn in onCreateView,
     * not to this method.
     */
    @Override
    public void onClick(View view) {
    }

    /**
     * Only delegates to BaseFragment; showing or hiding this fragment does not touch the form or
     * the dialogs.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onquestioncallback(String callback) {
        // Nothing to do: "ok" closes the dialog, and its dismiss listener sends ACTION_BACK once.
    }
}
