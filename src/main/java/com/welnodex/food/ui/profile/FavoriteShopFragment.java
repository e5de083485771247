/*
 * Shows the user's favourite shops for the stored city, with the saved address name and basket
 * count, and forwards back, basket and address taps to the hosting activity as actions.
 * onCreateView registers with EventBus, reads the security key and city id, and starts the first
 * load; onDestroyView unregisters, so the two stay paired for each view. myFavoriteShop() requests
 * the list and passes a successful reply to setShopRecyler(), which builds shop models and a new
 * adapter. Resumes and "changeAddress" events refresh the header and reload only when the stored
 * city id has changed, while "changeCart" events refresh only the basket count.
 */
package com.welnodex.food.ui.profile;

import static android.content.Context.MODE_PRIVATE;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welnodex.food.Dialog.CustomDialogErrorConnect;
import com.welnodex.food.Map.MessageEvent;
import com.welnodex.food.Navigation.BaseFragment;
import com.welnodex.food.Navigation.FragmentUtils;
import com.welnodex.food.Public.Server_Helper;
import com.welnodex.food.R;
import com.welnodex.food.ui.home.ShopCategory_Model;
import com.welnodex.food.ui.home.Shop_Model;
import com.welnodex.food.ui.home.Shop_Vertical_Adapter;

import java.util.ArrayList;
import java.util.Objects;
import java.util.Timer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FavoriteShopFragment extends BaseFragment implements View.OnClickListener {

    //action
    public static final String ACTION_BACk = "favoriteshop.action.back";
    public static final String ACTION_SHOW_BASKET = "favoriteshop.action.showbasket";
    public static final String ACTION_SHOW_ADDRESS = "favoriteshop.action.showaddress";


    //button
    RelativeLayout back, basket_btn;
    LinearLayout address_layout;
    TextView address_tv;

    //recycler
    RecyclerView shop_recyclerView;
    Shop_Vertical_Adapter shopVerticalAdapter;

    //layout
    private LinearLayout mShimmerViewContainer;


    //textview
    TextView basketCount_tv;



    //dialog
    CustomDialogErrorConnect cde;


    //preference
    public static final String User_Detail_Preferences = "userpreferences";
    /**
     * cityId is sent with each request and also holds the last loaded city, which changeAddress
     * compares against the stored value.
     */
    String securityKey, cityId;

    Timer timer;

    //var
    boolean isLoading = false;




    public static FavoriteShopFragment newInstance(boolean isRootFragment, Bundle bundle) {
        Bundle args = new Bundle();
        args.putBoolean(".extra_is_root_fragment", isRootFragment);
        FavoriteShopFragment fragment = new FavoriteShopFragment();
        args.putAll(bundle);
        fragment.setArguments(args);
        return fragment;
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_favorite_shop, container, false);
        // Registered for each created view and undone in onDestroyView, so events reach this
        // fragment only while its view exists.
        EventBus.getDefault().register(this);


        back = view.findViewById(R.id.FavoriteShopFragment_BackButton);
        basket_btn = view.findViewById(R.id.FavoriteShopFragment_BasketButton);
        mShimmerViewContainer = view.findViewById(R.id.FavoriteShopFragment_shimmer_view_container);
        shop_recyclerView = view.findViewById(R.id.FavoriteShopFragment_recycler);
        address_layout = view.findViewById(R.id.FavoriteShopFragment_AddressLayout);
        address_tv = view.findViewById(R.id.FavoriteShopFragment_AddressTv);
        basketCount_tv = view.findViewById(R.id.FavoriteShopFragment_basketCountTv);


        SharedPreferences sh_user_detail = getContext().getSharedPreferences(User_Detail_Preferences, MODE_PRIVATE);
        securityKey = sh_user_detail.getString("securityKey", null);
        // Keeping the current city here means the first onResume sees no change and does not start
        // a second load.
        cityId = sh_user_detail.getString("cityId", null);


        cde = new CustomDialogErrorConnect(getActivity());
        cde.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // reload the list once the connection error dialog is closed
        cde.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                myFavoriteShop();
            }
        });

        back.setOnClickListener(this);
        basket_btn.setOnClickListener(this);
        address_layout.setOnClickListener(this);


        // First load; later reloads come from closing the error dialog or from a changed city.
        myFavoriteShop();

        return view;
    }


    /**
     * Shows the shimmer placeholder and the list while the request runs. Only a successful reply
     * hides the shimmer, so a server-reported error leaves it visible next to the toast. A network
     * error, or any exception escaping the reply handling (such as a NumberFormatException from a
     * category id), opens the error dialog, and closing that dialog calls this method again.
     */
    public void myFavoriteShop() {
        mShimmerViewContainer.setVisibility(View.VISIBLE);
        // The list is made visible again because an earlier empty result hides it.
        shop_recyclerView.setVisibility(View.VISIBLE);
        Server_Helper server_helper = new Server_Helper(getContext());
        server_helper.my_favorite_shop(new Server_Helper.VolleyCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.getString("Error").equals("true")) {
                        Toast.makeText(getContext(), jsonObject.getString("ErrorMessage"), Toast.LENGTH_SHORT).show();
                    } else {
                        mShimmerViewContainer.setVisibility(View.GONE);
                        setShopRecyler(jsonObject);
                    }

                } catch (Exception e) {
                    cde.show();
                }
            }

            @Override
            public void onError() {
                cde.show();
            }
        }, securityKey, cityId);
    }//myFavoriteShop


    /**
     * Expects a "shops" array whose entries carry "categories" (objects with a numeric-string "id"
     * and a "name"), "shifts" (strings) and the fields passed to Shop_Model. A JSONException
     * anywhere stops parsing, leaves the list as it was and only prints a stack trace.
     */
    public void setShopRecyler(JSONObject response) {
        try {
            JSONArray jsonArray = response.getJSONArray("shops");
            Log.e("qaqaqaqa", "jsonarrsy size: " + jsonArray.length());
            ArrayList<Shop_Model> shop_modelArrayList = new ArrayList<>();
            if (jsonArray != null) {
                for (int i = 0; i < jsonArray.length(); i++) {

                    ArrayList<ShopCategory_Model> shopCategory_models = new ArrayList<>();
                    JSONObject shop_json_object = jsonArray.getJSONObject(i);


                    JSONArray jsonArray_cat = shop_json_object.getJSONArray("categories");
                    if (jsonArray_cat != null) {
                        for (int j = 0; j < jsonArray_cat.length(); j++) {
                            JSONObject jsonObject = jsonArray_cat.getJSONObject(j);
                            // The id arrives as a string and is parsed to int. A non-numeric id
                            // throws NumberFormatException, which is not a JSONException, so it
                            // reaches the catch in myFavoriteShop's callback.
                            ShopCategory_Model shopCategory_model = new ShopCategory_Model(Integer.parseInt(jsonObject.getString("id")), jsonObject.getString("name"));
                            shopCategory_models.add(shopCategory_model);
                        }
                    }


                    ArrayList<String> shopShifts = new ArrayList<>();
                    JSONArray jsonArray_shift = shop_json_object.getJSONArray("shifts");
                    if (jsonArray_shift != null) {
                        for (int j = 0; j < jsonArray_shift.length(); j++) {
                            shopShifts.add(jsonArray_shift.getString(j));
                        }
                    }


                    // location is stored as [longitude, latitude]
                    Shop_Model shop_model = new Shop_Model(shop_json_object.getInt("id"), shop_json_object.getInt("maxOff"), shop_json_object.getDouble("rate"), shop_json_object.getInt("rateCount"), shop_json_object.getString("name"), shop_json_object.getString("address"), shop_json_object.getString("logo"), shop_json_object.getString("banner"), shop_json_object.getString("isOpen"), shop_json_object.getString("isFavorite"), shopCategory_models, shopShifts, shop_json_object.getJSONArray("location").getDouble(1), shop_json_object.getJSONArray("location").getDouble(0));
                    shop_modelArrayList.add(shop_model);

                }


            }
            // Each successful load sets a new adapter and layout manager, replacing the previous
            // list. With zero shops the recycler is hidden instead, and any earlier adapter stays
            // attached to the hidden view.
            if (shop_modelArrayList.size() > 0) {
                Log.e("qaqaqaqa", "1");
                Log.e("qaqaqaqa", "shopsize : " + shop_modelArrayList.size());
                shopVerticalAdapter = new Shop_Vertical_Adapter(shop_modelArrayList, fragmentInteractionCallback, currentTab);
                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
                layoutManager.setReverseLayout(false);
                // Tells RecyclerView that its own size does not depend on the adapter's contents.
                shop_recyclerView.setHasFixedSize(true);
                shop_recyclerView.setAdapter(shopVerticalAdapter);
                shop_recyclerView.setLayoutManager(layoutManager);

            } else {
                shop_recyclerView.setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }//setShopRecyler


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }


    @Override
    public void onClick(View view) {

        // Each branch sends its action with an empty bundle and the current tab. The ids differ,
        // so at most one branch runs per tap.
        if (view.getId() == R.id.FavoriteShopFragment_BackButton) {
            Bundle bundle = new Bundle();
            FragmentUtils.sendActionToActivity(ACTION_BACk, currentTab, true, fragmentInteractionCallback, bundle);
        }


        if (view.getId() == R.id.FavoriteShopFragment_BasketButton) {
            Bundle bundle = new Bundle();
            FragmentUtils.sendActionToActivity(ACTION_SHOW_BASKET, currentTab, true, fragmentInteractionCallback, bundle);
        }

        if (view.getId() == R.id.FavoriteShopFragment_AddressLayout) {
            Bundle bundle = new Bundle();
            FragmentUtils.sendActionToActivity(ACTION_SHOW_ADDRESS, currentTab, true, fragmentInteractionCallback, bundle);
        }

    }//on click


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the address, basket count and city-dependent list pick up
        // changes made on other screens.
        changeAddress();
     }


    /**
     * Shows the stored "cartsNum" text, or "0" when the key is absent.
     */
    public void changeCart() {
        SharedPreferences sh_user_detail = getContext().getSharedPreferences(User_Detail_Preferences, MODE_PRIVATE);
        if (sh_user_detail.getString("cartsNum", null) != null) {
            basketCount_tv.setText(sh_user_detail.getString("cartsNum", null));
        } else {
            basketCount_tv.setText("0");
        }
    }


    /**
     * Reloads when the stored "cityId" differs from the one used last, a missing one included.
     */
    public void changeAddress() {
        SharedPreferences sh_user_detail = getContext().getSharedPreferences(User_Detail_Preferences, MODE_PRIVATE);

        // A missing address name gives null here, which the TextView shows as empty text.
        address_tv.setText(sh_user_detail.getString("addressName", null));


        if (sh_user_detail.getString("cartsNum", null) != null) {
            basketCount_tv.setText(sh_user_detail.getString("cartsNum", null));
        } else {
            basketCount_tv.setText("0");
        }


        // reload the favorite shops when the selected city has changed
        if (!Objects.equals(sh_user_detail.getString("cityId", null), cityId)) {
            // The field is updated before reloading so that myFavoriteShop sends the new city. For
            // example, with "7" stored and "4" held, the field becomes "7" and the list reloads;
            // the next resume compares "7" with "7" and skips the reload.
            cityId = sh_user_detail.getString("cityId", null);
            myFavoriteShop();
        }


    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here stops EventBus from delivering events to a fragment whose views are
        // gone.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread because both handlers touch views. Each event must carry a bundle
     * with an "action" string, and the two checks are independent of each other.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {

        if (event.getBundle().getString("action").equals("changeCart")) {
            changeCart();
        }

        if (event.getBundle().getString("action").equals("changeAddress")) {
            changeAddress();
        }
    }




}//main class
