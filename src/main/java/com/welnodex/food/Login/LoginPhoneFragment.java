package com.welnodex.food.Login;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.welnodex.food.Dialog.CustomDialogErrorConnect;
import com.welnodex.food.Dialog.CustomDialogLoading;
import com.welnodex.food.Public.Server_Helper;
import com.welnodex.food.R;

import org.json.JSONObject;

/**
 * First login step. It takes the phone number and the acceptance of the terms, asks the server to
 * send a verification code, then hands the number to the code step.
 */
public class LoginPhoneFragment extends Fragment {

    EditText phone_ed;
    CheckBox terms_cb;
    TextView privacy_tv;
    RelativeLayout next;
    CustomDialogLoading cdd;
    CustomDialogErrorConnect cde;
    /**
     * The number last accepted by next, in ASCII digits. A retry after a connection error sends it
     * again.
     */
    String phone;
    public final static String ACTION_NEXT = "LoginPhoneFragment.next";
    InteractionInteface interactionInteface;

    public static LoginPhoneFragment newInstance(InteractionInteface callback) {
        LoginPhoneFragment fragment = new LoginPhoneFragment();
        fragment.interactionInteface = callback;
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A step restored with a recreated activity gets its callback from that activity.
        interactionInteface = (InteractionInteface) context;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_login_phone, container, false);
        phone_ed = v.findViewById(R.id.LoginPhoneFragment_phoneed);
        terms_cb = v.findViewById(R.id.PhoneFragment_checkbox);
        privacy_tv = v.findViewById(R.id.PhoneFragment_PrivacyTv);
        next = v.findViewById(R.id.PhoneFragment_NextButton);

        cdd = new CustomDialogLoading(getActivity());
        cdd.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        cde = new CustomDialogErrorConnect(getActivity());
        cde.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // Closing the error dialog after a successful reconnect asks for the code again.
        cde.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                Send_Verify_Code();
            }
        });

        privacy_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showTerms();
            }
        });

        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String input = convert_persian_to_english(phone_ed.getText().toString().trim());
                // A phone is 11 digits starting with 09, e.g. 09121234567.
                if (input.equals("")) {
                    Toast.makeText(getContext(), "لطفا شماره موبایل خود را وارد نمایید", Toast.LENGTH_SHORT).show();
                } else if (!input.matches("09[0-9]{9}")) {
                    Toast.makeText(getContext(), "شماره موبایل وارد شده صحیح نیست", Toast.LENGTH_SHORT).show();
                } else if (!terms_cb.isChecked()) {
                    Toast.makeText(getContext(), "لطفا قوانین و مقررات را بپذیرید", Toast.LENGTH_SHORT).show();
                } else {
                    phone = input;
                    Send_Verify_Code();
                }
            }
        });

        return v;
    }

    /**
     * Shows the terms over custom_dialog_terms. Its OK button only closes it.
     */
    public void showTerms() {
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_dialog_terms);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.findViewById(R.id.dialogupdate_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Asks the server to send a code to phone. On success the code step follows with the phone in
     * its arguments.
     */
    public void Send_Verify_Code() {
        cdd.show();
        new Server_Helper(getContext()).send_verify_code(new Server_Helper.VolleyCallback() {
            @Override
            public void onSuccess(String result) {
                cdd.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.getString("Error").equals("true")) {
                        Toast.makeText(getContext(), jsonObject.getString("ErrorMessage"), Toast.LENGTH_SHORT).show();
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("phone", phone);
                        interactionInteface.onInteraction(ACTION_NEXT, bundle);
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onError() {
                cdd.dismiss();
                cde.show();
            }
        }, phone);
    }

    /**
     * Arabic-Indic and Persian digits become ASCII digits; other characters are kept.
     */
    public String convert_persian_to_english(String input) {
        char[] number_char = new char[input.length()];
        for (int i = 0; i < input.length(); i++) {
            int ch = input.charAt(i);
            if (ch >= 1632 && ch <= 1641) {
                ch -= 1584;
            } else if (ch >= 1776 && ch <= 1785) {
                ch -= 1728;
            }
            number_char[i] = (char) ch;
        }
        return new String(number_char);
    }
}
