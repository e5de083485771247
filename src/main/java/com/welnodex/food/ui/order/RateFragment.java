/*
 * Shows a rating form for one delivered order, filled from the orderId, shopName and orderDate
 * arguments that Order_Adapter puts in its rate bundle. Submitting requires both star ratings to
 * be at least one, then rating() sends them with the comment text and the stored security key. A
 * reply whose Error field is not "true" asks the host to go back through ACTION_Back. A network
 * failure shows the error dialog, and dismissing it sends the rating again.
 */
package com.welnodex.food.ui.order;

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
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.welnodex.food.Dialog.CustomDialogErrorConnect;
import com.welnodex.food.Dialog.CustomDialogLoading;
import com.welnodex.food.Navigation.BaseFragment;
import com.welnodex.food.Navigation.FragmentUtils;
import com.welnodex.food.Public.Server_Helper;
import com.welnodex.food.R;

import org.json.JSONObject;

public class RateFragment extends BaseFragment
        implements View.OnClickListener {

    CustomDialogLoading cdd;
    CustomDialogErrorConnect cde;
    public static final String ACTION_Back =
            "ratefragment.action.back";

    TextView shopName_tv;
    TextView orderDate_tv;
    EditText comment_ed;
    RatingBar order_ratingBar;
    RatingBar delivery_ratingBar;

    /**
     * Kept in fields so that a retry from the error dialog reuses the ratings taken at the last
     * submit.
     */
    int orderRate;
    int deliveryRate;

    LinearLayout submit;


    String orderId;

    String securityKey;
    public static final String User_Detail_Preferences = "userpreferences";

    /**
     * The root flag is put first and sendBundle is merged after it, so a sendBundle key with the
     * same name would replace the flag.
     */
    public static RateFragment newInstance(boolean isRoot, Bundle sendBundle) {
        boolean isRootFragment = isRoot;
        Bundle args = new Bundle();
        args.putBoolean(".extra_is_root_fragment", isRootFragment);
        RateFragment rateFragment = new RateFragment();
        args.putAll(sendBundle);
        rateFragment.setArguments(args);
        return rateFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_rate, container, false);

        shopName_tv = view.findViewById(R.id.RateFragment_shopNametv);
        orderDate_tv = view.findViewById(R.id.RateFragment_orderDatetv);
        comment_ed = view.findViewById(R.id.RateFragment_orderComment);
        order_ratingBar = view.findViewById(R.id.RateFragment_orderRatingBar);
        delivery_ratingBar = view.findViewById(R.id.RateFragment_deliveryRatingBar);
        submit = view.findViewById(R.id.RateFragment_submitlayout);

        shopName_tv.setText(this.getArguments().getString("shopName"));
        orderDate_tv.setText(this.getArguments().getString("orderDate"));
        orderId = this.getArguments().getString("orderId");

        SharedPreferences pref = getContext().getSharedPreferences(User_Detail_Preferences, Context.MODE_PRIVATE);
        // Null when no key is stored; sent with every rating request.
        securityKey = pref.getString("securityKey", null);
        cdd = new CustomDialogLoading(getActivity()) ;
        cdd.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        cde = new CustomDialogErrorConnect(getActivity()) ;
        cde.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Every dismissal sends the request again, with the stored ratings and whatever comment
        // text the field holds at that moment.
        cde.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                    rating();
            }
        });

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast drops the fraction: 3.5 stars becomes 3, and 0.5 becomes 0, which the
                // check below rejects.
                orderRate = (int) order_ratingBar.getRating();
                deliveryRate = (int) delivery_ratingBar.getRating();
                if (orderRate == 0 || deliveryRate == 0)
                    Toast.makeText(getContext(),"لطفا تمامی فیلد ها راتکمیل نمایید", Toast.LENGTH_SHORT).show();
                else
                    rating();

            }
        });

        return view;
    }

    public void rating(){
        cdd.show();
        Server_Helper serverHelper = new Server_Helper(getContext());
        serverHelper.rating(new Server_Helper.VolleyCallback() {
            @Override
            public void onSuccess(String result) {
                cdd.dismiss();
                try {
                    JSONObject jo = new JSONObject(result);
                    // A text value of "true" shows the server's message and keeps the form open
                    // for another try.
                    if (jo.getString("Error").equals("true"))
                        Toast.makeText(getContext(),jo.getString("ErrorMessage"), Toast.LENGTH_SHORT).show();
                    else {
                        // The bundle is empty; only the back action and current tab matter to the
                        // host.
                        Bundle sendBundle = new Bundle();
                        FragmentUtils.sendActionToActivity(ACTION_Back,
                                currentTab, true,
                                fragmentInteractionCallback, sendBundle);
                    }
                }
                catch (Exception e){
                }
            }
            @Override
            public void onError() {
                cdd.dismiss();
                cde.show();

            }
        },securityKey,orderId , String.valueOf(orderRate),String.valueOf(deliveryRate), comment_ed.getText().toString());

    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onClick(View v) {

    }
}
