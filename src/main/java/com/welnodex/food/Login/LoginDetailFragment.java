/*
 * The optional detail step of login, shown when the verified account has no name. The user enters
 * a name and an optional intro text, which are sent with the security key saved by the code step.
 * A loading dialog covers the request, and a network error shows the error dialog, whose dismissal
 * resends. A successful reply stores the name in "userpreferences" and tells the host to finish
 * login.
 */
package com.welnodex.food.Login;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.welnodex.food.Dialog.CustomDialogErrorConnect;
import com.welnodex.food.Dialog.CustomDialogLoading;
import com.welnodex.food.Public.Server_Helper;
import com.welnodex.food.R;

import org.json.JSONObject;

public class LoginDetailFragment extends Fragment {


    RelativeLayout next;
    EditText name,intro;
    SharedPreferences pref;
    /**
     * Read when the view is created, after the code step has stored it; null if the key is absent.
     */
    String securityKey;
    public static final String User_Detail_Preferences = "userpreferences";
    InteractionInteface interactionInteface;
    /**
     * LoginActivity handles this by starting the map or main screen.
     */
    public static final String ACTION_NEXT = "LoginDetailFragment.next";
    CustomDialogLoading cdd;
    CustomDialogErrorConnect cde;

    /**
     * The arguments receive the bundle the code step passed on; the callback is replaced in
     * onAttach.
     */
    public static LoginDetailFragment newInstance(InteractionInteface callback,  Bundle b) {
        LoginDetailFragment fragment = new LoginDetailFragment();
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
        View v = inflater.inflate(R.layout.fragment_login_detail, container, false);
        next = v.findViewById(R.id.DetailFragment_NextButton);
        name = v.findViewById(R.id.DetailFragment_NameEd);
        intro = v.findViewById(R.id.DetailFragment_IntroEd);
        pref = getActivity().getApplicationContext().getSharedPreferences(User_Detail_Preferences, Context.MODE_PRIVATE);
        securityKey = pref.getString("securityKey", null);
        cdd = new CustomDialogLoading(getActivity());
        cdd.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        cde = new CustomDialogErrorConnect(getActivity());
        cde.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // The error dialog can close only after its own check succeeds, so this resends with the
        // current field contents.
        cde.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                register();
            }
        });
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The check uses the trimmed text, so a blank name is rejected; the untrimmed text
                // is what gets sent and saved.
                if (name.getText().toString().trim().length() > 0) {
                    register();
                } else {
                    Toast.makeText(getContext(), "لطفا نام خود را وارد نمایید", Toast.LENGTH_SHORT).show();
                }
            }
        });

        return v;
    }

    public void register() {
        String introtext = intro.getText().toString();
        if (introtext.equals("")) {
            // An empty intro is sent as the string "1" instead.
            introtext = "1";
        }
        cdd.show();
        new Server_Helper(getContext()).register(new Server_Helper.VolleyCallback() {
            @Override
            public void onSuccess(String result) {
                cdd.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.getString("Error").equals("true")) {
                        // The user stays on this step and can press next again.
                        Toast.makeText(getContext(), jsonObject.getString("ErrorMessage"), Toast.LENGTH_SHORT).show();
                    } else {
                        SharedPreferences.Editor editor = getActivity().getSharedPreferences(User_Detail_Preferences, Context.MODE_PRIVATE).edit();
                        // Overwrites the placeholder name the code step stored.
                        editor.putString("name", name.getText().toString());
                        editor.apply();
                        Bundle bundle=new Bundle();
                        bundle.putString("key","1234");
                        interactionInteface.onInteraction(ACTION_NEXT,bundle);
                    }


                } catch (Exception e) {

                }


            }

            @Override
            public void onError() {
                cdd.dismiss();
                cde.show();
            }
        }, securityKey, name.getText().toString(), introtext);
    }
}
