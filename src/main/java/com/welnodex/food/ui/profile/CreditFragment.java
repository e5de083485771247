/*
 * Lets the user pick a top-up amount, either typed or set by one of three preset buttons, and asks
 * the server for a payment gateway address that is then opened with an ACTION_VIEW intent.
 * onCreateView binds the views, reads the stored security key and builds the loading and
 * connection-error dialogs before any request can start. pay() reads the amount field at call time
 * and shows the loading dialog, which both callbacks dismiss. A network error opens the error
 * dialog, and closing it calls pay() again with whatever the field then holds.
 */
package com.welnodex.food.ui.profile;

import static android.content.Context.MODE_PRIVATE;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.welnodex.food.Dialog.CustomDialogErrorConnect;
import com.welnodex.food.Dialog.CustomDialogLoading;
import com.welnodex.food.Navigation.BaseFragment;
import com.welnodex.food.Navigation.FragmentUtils;
import com.welnodex.food.Public.Server_Helper;
import com.welnodex.food.R;

import org.json.JSONObject;

public class CreditFragment extends BaseFragment implements View.OnClickListener {


    //action
    public static final String ACTION_Back = "creditfragment.action.back";

    //button
    RelativeLayout back_button;
    LinearLayout fifty_buuton, hundred_buuton, twohundred_buuton, pay_button;
    EditText price_ed;

    //dialog
    CustomDialogLoading cdd;
    CustomDialogErrorConnect cde;


    //preference
    public static final String User_Detail_Preferences = "userpreferences";
    String securityKey;


    /**
     * The root-fragment flag is written first and the caller's bundle is merged after it, so a
     * caller key named ".extra_is_root_fragment" overrides the flag. For example, false in the
     * bundle wins over isRootFragment true.
     */
    public static CreditFragment newInstance(boolean isRootFragment, Bundle bundle) {
        Bundle args = new Bundle();
        args.putBoolean(".extra_is_root_fragment", isRootFragment);
        CreditFragment fragment = new CreditFragment();
        args.putAll(bundle);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_credit, container, false);


        back_button = view.findViewById(R.id.FragmentCredit_BackButton);
        fifty_buuton = view.findViewById(R.id.FragmentCredit_50000button);
        hundred_buuton = view.findViewById(R.id.FragmentCredit_100000button);
        twohundred_buuton = view.findViewById(R.id.FragmentCredit_200000button);
        pay_button = view.findViewById(R.id.FragmentCredit_paybutton);
        price_ed = view.findViewById(R.id.FragmentCredit_priceed);

        SharedPreferences sh_user_detail = getContext().getSharedPreferences(User_Detail_Preferences, MODE_PRIVATE);
        // Read once per view creation, so pay() sends the value stored at that moment, or null
        // when the key is absent.
        securityKey = sh_user_detail.getString("securityKey", null);


        cdd = new CustomDialogLoading(getActivity());
        // The transparent window background leaves only the dialog's own layout visible.
        cdd.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        cde = new CustomDialogErrorConnect(getActivity());
        cde.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // retry the payment request once the connection error dialog is closed
        cde.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                pay();
            }
        });

        fifty_buuton.setOnClickListener(this);
        hundred_buuton.setOnClickListener(this);
        twohundred_buuton.setOnClickListener(this);
        pay_button.setOnClickListener(this);
        back_button.setOnClickListener(this);


        return view;
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }


    /**
     * Sends the field text untrimmed, together with the security key. The JSON reply's "Error"
     * value decides the outcome: "true" shows "ErrorMessage" as a toast, and any other value must
     * come with a "gateUrl" that is handed to the system for viewing.
     */
    public void pay() {
        cdd.show();
        Server_Helper server_helper = new Server_Helper(getContext());
        server_helper.pay(new Server_Helper.VolleyCallback() {
            @Override
            public void onSuccess(String result) {
                // The loading dialog is closed before parsing, so it does not stay up whether
                // parsing succeeds or throws.
                cdd.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.getString("Error").equals("true")) {
                        Toast.makeText(getContext(), jsonObject.getString("ErrorMessage"), Toast.LENGTH_SHORT).show();
                    } else {
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(jsonObject.getString("gateUrl")));
                        startActivity(browserIntent);
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onError() {
                cdd.dismiss();
                cde.show();
            }
        }, securityKey, price_ed.getText().toString());
    }


    @Override
    public void onClick(View view) {


        // Preset buttons only fill the field, and the request starts only from the pay button, so
        // the user can still edit the amount before sending.
        if (view.getId() == R.id.FragmentCredit_50000button) {
            price_ed.setText("50000");
        }

        if (view.getId() == R.id.FragmentCredit_100000button) {
            price_ed.setText("100000");
        }
        if (view.getId() == R.id.FragmentCredit_200000button) {
            price_ed.setText("200000");
        }

        if (view.getId() == R.id.FragmentCredit_BackButton) {
            Bundle bundle = new Bundle();
            // Back sends ACTION_Back, with an empty bundle and the current tab, to the hosting
            // activity through FragmentUtils.
            FragmentUtils.sendActionToActivity(ACTION_Back, currentTab, true, fragmentInteractionCallback, bundle);
        }

        if (view.getId() == R.id.FragmentCredit_paybutton) {

            // The check trims whitespace, so "   " counts as empty and shows a toast instead of
            // paying, while a non-empty value is sent as typed, spaces included.
            if (price_ed.getText().toString().trim().length() > 0) {
                pay();
            } else {
                Toast.makeText(getContext(), "مبلغ مورد نظر را وارد نمایید", Toast.LENGTH_SHORT).show();
            }

        }

    }//on click


}//main class
