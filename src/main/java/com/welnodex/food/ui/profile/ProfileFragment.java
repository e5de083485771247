/*
 * Shows the profile screen: name and phone from shared preferences, the account credit from the
 * server, and a menu of buttons. Each menu button sends its own action constant with the current
 * tab to the hosting activity through FragmentUtils, leaving the navigation to the activity.
 * Logout first opens a confirmation dialog whose answer comes back through onquestioncallback. The
 * credit is fetched on creation, again each time the fragment is shown after being hidden, and
 * again whenever the connection error dialog is dismissed.
 */
package com.welnodex.food.ui.profile;

import android.content.DialogInterface;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.welnodex.food.Dialog.CustomDialogErrorConnect;
import com.welnodex.food.Dialog.CustomDialogQuestion;
import com.welnodex.food.Dialog.QuestionCallbackInteface;
import com.welnodex.food.Navigation.BaseFragment;
import com.welnodex.food.Navigation.FragmentUtils;
import com.welnodex.food.Public.Server_Helper;
import com.welnodex.food.R;

import org.json.JSONObject;

public class ProfileFragment extends BaseFragment implements View.OnClickListener, QuestionCallbackInteface {
    /**
     * Action strings passed to the hosting activity; each one is sent from onClick or, for logout,
     * from onquestioncallback.
     */
    public static final String ACTION_INVOICE = "profilefragment.action.invoice";
    public static final String ACTION_INTRODUCE = "profilefragment.action.introduce";
    public static final String ACTION_REGISTER = "profilefragment.action.register";
    public static final String ACTION_COMMENT = "profilefragment.action.comment";
    public static final String ACTION_LIKE = "profilefragment.action.like";
    public static final String ACTION_SUPPORT = "profilefragment.action.support";
    public static final String ACTION_Logout = "profilefragment.action.showproduct";
    public static final String ACTION_CREDIT = "profilefragment.action.credit";

    LinearLayout invoice_btn;
    LinearLayout introduce_btn;
    LinearLayout register_btn;
    LinearLayout comment_btn;
    LinearLayout like_btn;
    LinearLayout support_btn;
    LinearLayout logout_btn;
    LinearLayout payment_btn;
    TextView name_tv;
    TextView phone_tv;
    TextView credit_tv;
    String securityKey;
    CustomDialogErrorConnect cde;
    CustomDialogQuestion cdq;
    LinearLayout mShimmerViewContainer;

    /**
     * Set to this fragment in onCreateView and passed to the logout dialog, so the dialog's answer
     * arrives in onquestioncallback.
     */
    QuestionCallbackInteface questionCallbackInteface;

    public static final String User_Detail_Preferences = "userpreferences";

    public static ProfileFragment newInstance(boolean isRootFragment) {
        Bundle args = new Bundle();
        args.putBoolean(".extra_is_root_fragment", isRootFragment);
        ProfileFragment fragment = new ProfileFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile, container, false);
        questionCallbackInteface = this;
        invoice_btn = view.findViewById(R.id.ProfileFragment_invoicebutton);
        introduce_btn = view.findViewById(R.id.ProfileFragment_introducebutton);
        register_btn = view.findViewById(R.id.ProfileFragment_registerbutton);
        comment_btn = view.findViewById(R.id.ProfileFragment_commentbutton);
        like_btn = view.findViewById(R.id.ProfileFragment_likebutton);
        support_btn = view.findViewById(R.id.ProfileFragment_supportbutton);
        logout_btn = view.findViewById(R.id.ProfileFragment_logoutbutton);
        payment_btn = view.findViewById(R.id.ProfileFragment_paymentButton);
        mShimmerViewContainer = view.findViewById(R.id.ProfileFragment_shimmer);

        name_tv = view.findViewById(R.id.ProfileFragment_nametv);
        phone_tv = view.findViewById(R.id.ProfileFragment_phonetv);
        credit_tv = view.findViewById(R.id.ProfileFragment_credittv);

        cde = new CustomDialogErrorConnect(getActivity());
        cde.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // Dismissing the error dialog fetches the credit again, so closing it acts as a retry.
        cde.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                getInfo();
            }
        });

        // Name and phone come only from local preferences; only the credit is fetched from the
        // server.
        SharedPreferences sharedPreferences = getActivity().getApplicationContext().getSharedPreferences(User_Detail_Preferences, Context.MODE_PRIVATE);
        securityKey = sharedPreferences.getString("securityKey", null);
        name_tv.setText(sharedPreferences.getString("name", null));
        phone_tv.setText(sharedPreferences.getString("phone", null));


        invoice_btn.setOnClickListener(this);
        introduce_btn.setOnClickListener(this);
        register_btn.setOnClickListener(this);
        comment_btn.setOnClickListener(this);
        like_btn.setOnClickListener(this);
        support_btn.setOnClickListener(this);
        logout_btn.setOnClickListener(this);
        payment_btn.setOnClickListener(this);

        getInfo();
        return view;
    }

    public void getInfo() {
        // The shimmer is shown at the start of every fetch and hidden only after a successful
        // response; on a server error or failure it stays visible.
        mShimmerViewContainer.setVisibility(View.VISIBLE);
        Server_Helper server_helper = new Server_Helper(getContext());
        server_helper.info(new Server_Helper.VolleyCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String error = jsonObject.getString("Error");
                    // Failure is reported in the body as an Error value of "true"; its message is
                    // shown as a toast and the credit text is left unchanged.
                    if (error.equals("true")) {
                        Toast.makeText(getContext(), jsonObject.getString("ErrorMessage"), Toast.LENGTH_SHORT).show();
                    } else {
                        // creditFa is shown as received, followed by a fixed currency label.
                        credit_tv.setText(jsonObject.getString("creditFa") + " تومان");
                        mShimmerViewContainer.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    // A response that cannot be parsed or lacks a field is handled like a
                    // connection failure and opens the retry dialog.
                    cde.show();
                }
            }

            @Override
            public void onError() {
                cde.show();

            }
        }, securityKey);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the transition to visible triggers a fetch, so the credit is refreshed each time
        // the screen is shown again, not only on creation.
        if (!hidden) {
            getInfo();
        }

    }

    @Override
    public void onClick(View v) {
        // The checks are separate ifs, but each compares against a different button id, so a click
        // matches one branch; every navigation action is sent with an empty extras bundle.
        if (v.getId() == R.id.ProfileFragment_invoicebutton) {

            Bundle extras = new Bundle();
            FragmentUtils.sendActionToActivity(ACTION_INVOICE, currentTab, true, fragmentInteractionCallback, extras);
        }
        if (v.getId() == R.id.ProfileFragment_introducebutton) {

            Bundle extras = new Bundle();
            FragmentUtils.sendActionToActivity(ACTION_INTRODUCE, currentTab, true, fragmentInteractionCallback, extras);
        }
        if (v.getId() == R.id.ProfileFragment_registerbutton) {

            Bundle extras = new Bundle();
            FragmentUtils.sendActionToActivity(ACTION_REGISTER, currentTab, true, fragmentInteractionCallback, extras);
        }
        if (v.getId() == R.id.ProfileFragment_commentbutton) {
            Bundle extras = new Bundle();
            FragmentUtils.sendActionToActivity(ACTION_COMMENT, currentTab, true, fragmentInteractionCallback, extras);
        }
        if (v.getId() == R.id.ProfileFragment_likebutton) {

            Bundle extras = new Bundle();
            FragmentUtils.sendActionToActivity(ACTION_LIKE, currentTab, true, fragmentInteractionCallback, extras);
        }
        if (v.getId() == R.id.ProfileFragment_supportbutton) {

            Bundle extras = new Bundle();
            FragmentUtils.sendActionToActivity(ACTION_SUPPORT, currentTab, true, fragmentInteractionCallback, extras);
        }
        if (v.getId() == R.id.ProfileFragment_logoutbutton) {
            // Logout does not send an action directly; it opens a question dialog with this
            // fragment as the callback.
            cdq = new CustomDialogQuestion(getActivity(), questionCallbackInteface,
                    "خروج از ناحیه کاربری", "آیا تمایل به خروج از ناحیه کاربری را دارید؟");
            cdq.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            cdq.show();
        }
        if (v.getId() == R.id.ProfileFragment_paymentButton) {
            Bundle extras = new Bundle();
            FragmentUtils.sendActionToActivity(ACTION_CREDIT, currentTab, true, fragmentInteractionCallback, extras);
        }
    }

    @Override
    public void onquestioncallback(String command) {
        // Only the "ok" answer sends the logout action; any other command from the dialog does
        // nothing. The extras carry a fixed "key" entry for the activity.
        if (command.equals("ok")) {
            Bundle extras = new Bundle();
            extras.putString("key", "1234");
            FragmentUtils.sendActionToActivity(ACTION_Logout,
                    currentTab, true, fragmentInteractionCallback, extras);
        }
    }
}
