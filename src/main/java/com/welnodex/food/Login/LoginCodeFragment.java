/*
 * The code-entry step of login. The user types a verification code or receives it by SMS, and it
 * is checked with the server together with the phone number from the fragment arguments. A loading
 * dialog covers each request. On a network error an error dialog appears, and when that dialog
 * closes after its own successful check, the verification is sent again. On success the security
 * key, name and phone go into "userpreferences", and the host is told to continue to the detail
 * step or straight home. An EventBus subscription, held from view creation to view destruction,
 * lets an SMS event fill in the code and submit it.
 */
package com.welnodex.food.Login;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.chaos.view.PinView;
import com.welnodex.food.Dialog.CustomDialogErrorConnect;
import com.welnodex.food.Dialog.CustomDialogLoading;
import com.welnodex.food.Map.MessageEvent;
import com.welnodex.food.Public.Server_Helper;
import com.welnodex.food.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class LoginCodeFragment extends Fragment {

    PinView pinView;
    RelativeLayout next;
    TextView wrong_number;
    public static final String User_Detail_Preferences = "userpreferences";
    InputMethodManager imm;
    CustomDialogLoading cdd;
    CustomDialogErrorConnect cde;
    /**
     * Action names sent to the host; LoginActivity switches on these constants.
     */
    public final static String ACTION_WRONGNUMBER = "LoginCodeFragment.wrongnumber";
    public final static String ACTION_NEXT_DETAIL = "LoginCodeFragment.nextdetail";
    public final static String ACTION_NEXT_HOME = "LoginCodeFragment.nexthome";
    InteractionInteface interactionInteface;

    /**
     * The callback set here is replaced in onAttach by the host activity. The arguments must
     * include "phone", which is used for the prompt, the request and the saved profile.
     */
    public static LoginCodeFragment newInstance(InteractionInteface callback, Bundle b) {
        LoginCodeFragment fragment = new LoginCodeFragment();
        fragment.interactionInteface = callback;
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A step restored with a recreated activity gets its callback from that activity.
        interactionInteface = (InteractionInteface) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_login_code, container, false);
        // Registration is tied to the view's life, so events reach the subscriber only while
        // pinView exists.
        EventBus.getDefault().register(this);
        wrong_number = v.findViewById(R.id.CodeFragment_WrongNumberTv);
        next = v.findViewById(R.id.CodeFragment_NextButton);
        pinView = v.findViewById(R.id.firstPinView);
        pinView.requestFocus();
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only emptiness is checked here; length and content are left to the server.
                if (!pinView.getText().toString().equals("")) {
                    Check_Verification_Code();
                } else {
                    Toast.makeText(getContext(), "لطفا کد فعالسازی را وارد نمایید", Toast.LENGTH_SHORT).show();
                }

            }
        });
        Spannable wordtoSpan = new SpannableString("ویرایش شماره : " + getArguments().getString("phone"));
        // The prefix is 15 characters, so characters 15 to 25 are colored and underlined. An
        // 11-character phone number fills exactly that range.
        wordtoSpan.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.primary)), 15, 26, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        wordtoSpan.setSpan(new UnderlineSpan(), 15, 26, 0);
        wrong_number.setText(wordtoSpan);
        wrong_number.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // The bundle is empty because the host only pops back to the phone step.
                interactionInteface.onInteraction(ACTION_WRONGNUMBER, bundle);
            }
        });
        // Both dialogs are built once per view and reused for every attempt. The transparent
        // window background lets the layout's own shape show.
        cdd = new CustomDialogLoading(getActivity());
        cdd.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        cde = new CustomDialogErrorConnect(getActivity());
        cde.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // The error dialog can close only after its check succeeds, since back and touch outside
        // are disabled. This retry therefore follows a restored connection.
        cde.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                Check_Verification_Code();
            }
        });

        return v;
    }

    /**
     * Shows the loading dialog, then sends the phone and the normalized code. The callback hides
     * the loading dialog on both outcomes and routes the reply.
     */
    public void Check_Verification_Code() {
        cdd.show();
        new Server_Helper(getContext()).check_verify_code(new Server_Helper.VolleyCallback() {
            @Override
            public void onSuccess(String result) {
                cdd.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // Server flags are compared as strings, so only the exact text "true" counts
                    // as set.
                    if (jsonObject.getString("Error").equals("true")) {
                        Toast.makeText(getContext(), jsonObject.getString("ErrorMessage"), Toast.LENGTH_SHORT).show();
                        if (jsonObject.getString("retry").equals("true")) {
                            // On a retry flag, the activity's back handling pops this step,
                            // returning the user to the phone step.
                            getActivity().onBackPressed();

                        }
                    } else {
                        // org.json's getString turns a JSON null into the text "null", so both
                        // that and an empty name mean the account has no name yet.
                        if (jsonObject.getString("name").equals("null") || jsonObject.getString("name").equals("")) {
                            SharedPreferences.Editor editor = getActivity().getSharedPreferences(User_Detail_Preferences, Context.MODE_PRIVATE).edit();
                            editor.putString("securityKey", jsonObject.getString("securityKey"));
                            // A fixed placeholder name is stored until the detail step saves the
                            // entered one.
                            editor.putString("name", "بدون نام");
                            editor.putString("phone", getArguments().getString("phone"));
                            editor.apply();
                            Bundle bundle = new Bundle();
                            // Both branches pass the same bundle on; the detail step receives it
                            // as its arguments.
                            bundle.putString("key", "1234");
                            interactionInteface.onInteraction(ACTION_NEXT_DETAIL, bundle);
                        } else {
                            SharedPreferences.Editor editor = getActivity().getSharedPreferences(User_Detail_Preferences, Context.MODE_PRIVATE).edit();
                            editor.putString("securityKey", jsonObject.getString("securityKey"));
                            editor.putString("name", jsonObject.getString("name"));
                            editor.putString("phone", getArguments().getString("phone"));
                            editor.apply();
                            Bundle bundle = new Bundle();
                            bundle.putString("key", "1234");
                            interactionInteface.onInteraction(ACTION_NEXT_HOME, bundle);
                        }
                    }


                } catch (Exception e) {

                }


            }

            @Override
            public void onError() {
                cdd.dismiss();
                // The retry happens later, in the error dialog's dismiss listener.
                cde.show();
            }
        }, getArguments().getString("phone"), convert_persian_to_english(pinView.getText().toString()));
    }

    /**
     * Returns a string of the same length. For example, the Persian digit 1781 minus 1728 gives
     * 53, the character '5'; an empty input gives an empty string.
     */
    public String convert_persian_to_english(String input) {
        char[] number_char = new char[input.length()];
        for (int i = 0; i < input.length(); i++) {
            int ch = input.charAt(i);

            // Arabic-Indic (1632-1641) and Persian (1776-1785) digits become ASCII digits;
            // every other character is copied unchanged
            if (ch >= 1632 && ch <= 1641) {
                // For example, 1632 minus 1584 gives 48, the character '0'.
                ch -= 1584;
                number_char[i] = (char) ch;
            } else if (ch >= 1776 && ch <= 1785) {
                ch -= 1728;
                number_char[i] = (char) ch;
            } else {
                number_char[i] = (char) ch;
            }

        }
        return new String(number_char);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // EventBus refuses a second registration of the same subscriber, so this must balance the
        // register in onCreateView whenever the view is recreated.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Events with other actions are ignored. An SMS code is shown in the pin view and sent at
        // once, without a button press.
        if (event.getBundle().getString("action").equals("getSms")) {
            pinView.setText(event.getBundle().getString("code"));
            Check_Verification_Code();

        }

    }
}
