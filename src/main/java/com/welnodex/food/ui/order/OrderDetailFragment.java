/*
 * Shows the details of one order. It reads the order id from the fragment arguments and the
 * security key from the user preferences, asks Server_Helper for that order, then fills the price
 * rows and the product list from the reply. getOneOrder drives the flow: on success it hands the
 * same JSON object to setView for the totals and to setCartRecyler for the items. Any failure
 * opens the connection-error dialog, and dismissing that dialog calls getOneOrder again, so the
 * request repeats until it succeeds or the user leaves. The call and back buttons only forward an
 * action to the hosting activity.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welnodex.food.Basket.BasketItem_Adapter;
import com.welnodex.food.Dialog.CustomDialogErrorConnect;
import com.welnodex.food.Dialog.CustomDialogLoading;
import com.welnodex.food.Map.InteractionCallback;
import com.welnodex.food.Navigation.BaseFragment;
import com.welnodex.food.Navigation.FragmentUtils;
import com.welnodex.food.Public.Server_Helper;
import com.welnodex.food.R;
import com.welnodex.food.ui.home.Product_Model;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderDetailFragment extends BaseFragment implements View.OnClickListener {
    InteractionCallback interactionCallback;
    CustomDialogErrorConnect cde;
    CustomDialogLoading cdd;

    private static final String ARGUMENT_KEY_IS_ROOT_FRAGMENT = ".extra_is_root_fragment";
    TextView price_tv, deliveryPrice_tv, offPrice_tv, finalPrice_tv;
    public static final String ACTION_CALL = "orderdetailfragment.action.call";
    public static final String ACTION_BACK = "orderdetailfragment.action.back";
    public static final String User_Detail_Preferences = "userpreferences";
    private LinearLayout call_btn;
    RelativeLayout back_btn;
    String securityKey, orderId;

    RecyclerView basketItemRecycler;
    private BasketItem_Adapter basketItem_adpter;
    private LinearLayout mShimmerViewContainer;

    /**
     * Builds the fragment with the root flag plus every entry of arguments, which must carry the
     * "orderId" string read in onCreateView. The caller's entries are copied after the flag, so a
     * caller key equal to ARGUMENT_KEY_IS_ROOT_FRAGMENT would replace it.
     */
    public static OrderDetailFragment newInstance(boolean isRootFragment, Bundle arguments) {
        Bundle args = new Bundle();
        args.putBoolean(ARGUMENT_KEY_IS_ROOT_FRAGMENT, isRootFragment);
        OrderDetailFragment fragment = new OrderDetailFragment();
        args.putAll(arguments);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_detail, container, false);
        mShimmerViewContainer = view.findViewById(R.id.OrderDetailFragment_shimmer);
        call_btn = view.findViewById(R.id.OrderDetailFragment_callbutton);
        price_tv = view.findViewById(R.id.OrderDetailFragment_pricetv);
        deliveryPrice_tv = view.findViewById(R.id.OrderDetailFragment_deliverypricetv);
        offPrice_tv = view.findViewById(R.id.OrderDetailFragment_offPricetv);
        finalPrice_tv = view.findViewById(R.id.OrderDetailFragment_finalPricetv);
        back_btn = view.findViewById(R.id.OrderDetailFragment_BackButton);
        basketItemRecycler = view.findViewById(R.id.OrderDetailFragment_recycler);

        // A missing key stays null and is still sent with the request.
        SharedPreferences userDetail = getActivity().getSharedPreferences(User_Detail_Preferences, Context.MODE_PRIVATE);
        securityKey = userDetail.getString("securityKey", null);
        orderId = this.getArguments().getString("orderId");

        cdd = new CustomDialogLoading(getActivity());
        // Clearing the window background lets the dialog's own layout show without the default
        // frame; requireNonNull fails at once if the dialog has no window.
        Objects.requireNonNull(cdd.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        cde = new CustomDialogErrorConnect(getActivity());
        Objects.requireNonNull(cde.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Every dismissal of the error dialog retries the request, so the dialog is the retry
        // point for both network and parse failures.
        cde.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                getOneOrder();
            }
        });
        getOneOrder();

        back_btn.setOnClickListener(this);
        call_btn.setOnClickListener(this);

        return view;
    }

    public void getOneOrder() {
        // The placeholder stays visible until a successful, error-free reply; a server-reported
        // error only shows a toast and leaves it on screen.
        mShimmerViewContainer.setVisibility(View.VISIBLE);
        Server_Helper server_helper = new Server_Helper(getContext());
        server_helper.get_one_order(new Server_Helper.VolleyCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // The server flags failures with the string "true" in Error and puts readable
                    // text in ErrorMessage.
                    if (jsonObject.getString("Error").equals("true")) {
                        String ErrorMessage = jsonObject.getString("ErrorMessage");
                        Toast.makeText(getContext(), ErrorMessage, Toast.LENGTH_SHORT).show();
                    } else {
                        mShimmerViewContainer.setVisibility(View.GONE);
                        setView(jsonObject);
                        setCartRecyler(jsonObject);

                    }
                } catch (Exception e) {
                    cde.show();
                }
            }

            @Override
            public void onError() {
                cde.show();
            }
        }, securityKey, orderId);


    }

    public void setView(JSONObject jsonObject) {
        try {
            JSONObject info = jsonObject.getJSONObject("order");

            // Each amount is formatted with the grouping separators of the default locale,
            // followed by a fixed currency suffix.
            price_tv.setText(String.format("%,d", info.getInt("price")) + " تومان");
            deliveryPrice_tv.setText(String.format("%,d", info.getInt("deliveryPrice")) + " تومان");
            offPrice_tv.setText(String.format("%,d", info.getInt("discount")) + " تومان");
            // The final price is price plus delivery minus discount, e.g. 120000 + 15000 - 20000 =
            // 115000, shown as 115,000 with the suffix.
            long finalPrice = info.getInt("price") + info.getInt("deliveryPrice") - info.getInt("discount");
            finalPrice_tv.setText(String.format("%,d", (finalPrice)) + " تومان");

        } catch (JSONException e) {
            // A missing order object or field only logs the trace, and the rows keep whatever text
            // they had.
            e.printStackTrace();
        }
    }

    /**
     * Turns the products array into Product_Model items. Most numeric fields arrive as strings and
     * go through Integer.parseInt or Double.parseDouble, while offPrice and numberInCart are read
     * as JSON ints.
     */
    public void setCartRecyler(JSONObject jsonObject) {
        try {
            JSONArray products = jsonObject.getJSONArray("products");
            final ArrayList<Product_Model> Arraylist = new ArrayList<>();
            Product_Model model = null;

            if (products != null) {
                for (int i = 0; i < products.length(); i++) {

                    JSONObject product = products.getJSONObject(i);
                    model = new Product_Model(Integer.parseInt(product.getString("id")),
                            Integer.parseInt(product.getString("categoryId")),
                            Integer.parseInt(product.getString("price")),
                            Integer.parseInt(product.getString("finalPrice")),
                            Integer.parseInt(product.getString("rateCount")),
                            Double.parseDouble(product.getString("rate")), product.getString("name"),
                            product.getString("categoryName"), product.getString("details"),
                            product.getString("image"), product.getInt("offPrice"),
                            product.getInt("numberInCart"));

                    Arraylist.add(model);

                }
            }
            // With no products no adapter is set, so the list keeps its previous contents or stays
            // empty.
            if (Arraylist.size() > 0) {
                // The adapter gets interactionCallback as the field holds it, with the string and
                // boolean arguments passed as fixed values.
                basketItem_adpter = new BasketItem_Adapter(Arraylist, "null", interactionCallback, false);
                LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
                mLayoutManager.setReverseLayout(false);
                basketItemRecycler.setHasFixedSize(false);
                basketItemRecycler.setAdapter(basketItem_adpter);
                basketItemRecycler.setLayoutManager(mLayoutManager);

            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.OrderDetailFragment_callbutton) {
            Bundle bundle = new Bundle();
            // Only signals the activity with an empty bundle; whatever handles ACTION_CALL for
            // currentTab does the rest.
            FragmentUtils.sendActionToActivity(ACTION_CALL, currentTab, true, fragmentInteractionCallback, bundle);
        }
        if (v.getId() == R.id.OrderDetailFragment_BackButton) {
            Bundle bundle = new Bundle();
            FragmentUtils.sendActionToActivity(ACTION_BACK, currentTab, true, fragmentInteractionCallback, bundle);
        }

    }
}
