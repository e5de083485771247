/*
 * Shows the user's cart grouped by shop, loaded from the server with the security key and address
 * id kept in the "userpreferences" shared preferences. Each onResume calls changeAddress, which
 * rereads those values, refreshes the address label and cart count, and then calls getCart. On
 * success, getCart hands the response to setCartRecyler, which builds Basket_Model items for the
 * RecyclerView. EventBus MessageEvents either refresh only the count or reload everything, and the
 * address list fragment reports back through onFragmentInteractionCallback. The EventBus
 * registration in onCreate is paired with unregistration in onDestroy.
 */
package com.welnodex.food.Basket;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welnodex.food.Dialog.CustomDialogErrorConnect;
import com.welnodex.food.Dialog.CustomDialogQuestion;
import com.welnodex.food.Map.MapActivity;
import com.welnodex.food.Map.MessageEvent;
import com.welnodex.food.Map.UserAddressListFragment;
import com.welnodex.food.Navigation.BaseFragment;
import com.welnodex.food.Public.Server_Helper;
import com.welnodex.food.R;
import com.welnodex.food.ui.home.Product_Model;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BasketActivity extends AppCompatActivity implements View.OnClickListener,
        BaseFragment.FragmentInteractionCallback{
    TextView address_tv;
    TextView basketCount_tv;
    LinearLayoutManager manager;
    LinearLayout address_layout;
    /**
     * securityKey and addressId are assigned only in changeAddress and passed to get_cart, so they
     * stay null until the first onResume.
     */
    String securityKey ;
    String addressId ;
    String shopId ;
    String cityId ;
    /**
     * Loading placeholder: shown at the start of every getCart and hidden only when a response
     * without an error flag arrives.
     */
    private LinearLayout mShimmerViewContainer;
    RecyclerView basket_recyclerView;
    Basket_Adapter basket_adapter;
    RelativeLayout back_btn;
    CustomDialogQuestion cdq;
    CustomDialogErrorConnect cde;
    CardView item;

    /**
     * Preferences file read for securityKey, addressName, addressId and cartsNum.
     */
    public static final String User_Detail_Preferences = "userpreferences";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_basket);
        //Event_Bus
        EventBus.getDefault().register(this);

        back_btn = findViewById(R.id.BasketActivity_BackButton);
        address_tv = findViewById(R.id.BasketActivity_AddressTv);
        address_layout = findViewById(R.id.BasketActivity_AddressLayout);
        basketCount_tv = findViewById(R.id.BasketActivity_basketCountTv);
        basket_recyclerView = findViewById(R.id.BasketActivity_recycler);
        mShimmerViewContainer = findViewById(R.id.BasketActivity_shimmer);
        cde = new CustomDialogErrorConnect(BasketActivity.this);
        cde.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Dismissing the connection error dialog calls getCart again, so each dismissal after a
        // failed request starts a new fetch.
        cde.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                getCart();
            }
        });
        back_btn.setOnClickListener(this);
        address_layout.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the return from MapActivity or other screens, so the
        // address, count and cart are reloaded each time the screen comes back.
        changeAddress();
    }

    public void getCart(){
        // The recycler is made visible again because an earlier empty cart may have set it to
        // GONE.
        mShimmerViewContainer.setVisibility(View.VISIBLE);
        basket_recyclerView.setVisibility(View.VISIBLE);
        new Server_Helper(BasketActivity.this).get_cart(new Server_Helper.VolleyCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    // The flag is compared as the string "true". On an error the message is
                    // toasted and the shimmer stays visible. Any parsing exception in this block
                    // is swallowed, which also leaves the shimmer showing.
                    if (object.getString("Error").equals("true")) {
                        Toast.makeText(getApplicationContext(), object.getString("ErrorMessage"), Toast.LENGTH_SHORT).show();
                    } else {
                        mShimmerViewContainer.setVisibility(View.GONE);
                        setCartRecyler(object);
                    }
                }catch (Exception e){
                }
            }

            @Override
            public void onError() {
                // A request failure shows the error dialog, and its dismiss listener retries.
                cde.show();
            }
        },securityKey ,addressId);
    }

    /**
     * Expects {"cart":[{"shop":{"id","name","logo"},"cartProducts":[...]}]}. id, categoryId,
     * price, finalPrice and rateCount are read as strings and parsed, so "12" becomes 12, but a
     * value such as "12.5" throws NumberFormatException. That exception is not a JSONException, so
     * it passes this catch and, when called from getCart, is swallowed there. offPrice and
     * numberInCart are read directly with getInt.
     */
    public void setCartRecyler(JSONObject object) {
        try {
            JSONArray jsonArray = object.getJSONArray("cart");
            ArrayList<Basket_Model> list = new ArrayList<>();
            if (jsonArray != null) {
                Log.e("testarray", "1");
                //go through the array get every shop and his products
                for (int i = 0; i < jsonArray.length(); i++) {
                    // One Basket_Model is produced per shop entry, carrying that shop's products
                    // in their array order.
                    JSONObject shopObj = jsonArray.getJSONObject(i);
                    ArrayList<Product_Model> holder_product = new ArrayList<>();
                    JSONArray productJ = shopObj.getJSONArray("cartProducts");
                    if (productJ != null) {
                        //put the products in holder_product
                        for (int j = 0; j < productJ.length(); j++) {
                            JSONObject product = productJ.getJSONObject(j);
                            holder_product.add(new Product_Model( Integer.parseInt(product.getString("id")),
                                    Integer.parseInt(product.getString("categoryId")),
                                    Integer.parseInt(product.getString("price")),
                                    Integer.parseInt(product.getString("finalPrice")),
                                    Integer.parseInt(product.getString("rateCount")),
                                    Double.valueOf(product.getString("rate")),
                                    product.getString("name"),
                                    product.getString("categoryName"),
                                    product.getString("details"),
                                    product.getString("image"),
                                    product.getInt("offPrice"),
                                    product.getInt("numberInCart")
                            ));
                        }
                    }
                    //put the shop in basket_model
                    list.add(new Basket_Model(shopObj.getJSONObject("shop").getInt("id"),
                            shopObj.getJSONObject("shop").getString("name"),
                            shopObj.getJSONObject("shop").getString("logo"),
                            holder_product));
                }
            }
            // With no shops the recycler is hidden rather than given an empty adapter, so any
            // previous adapter remains attached but not shown.
            if (list.size()>0) {
                basket_adapter = new Basket_Adapter(list);
                LinearLayoutManager manager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
                manager.setReverseLayout(false);
                basket_recyclerView.setHasFixedSize(true);
                basket_recyclerView.setAdapter(basket_adapter);
                basket_recyclerView.setLayoutManager(manager);
            }else {
                basket_recyclerView.setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        // Both ids are checked independently; a view matching neither is ignored.
        if (view.getId()==R.id.BasketActivity_BackButton){
            finish();
        }
        if (view.getId()==R.id.BasketActivity_AddressLayout){
            ShowUserAddressListFragment();
        }
    }

    /**
     * Updates only the count label from cartsNum without a server call, showing "0" when the key
     * is absent.
     */
    public void changeCart(){
        SharedPreferences UserDetailPref = getSharedPreferences(User_Detail_Preferences, MODE_PRIVATE);
        if (UserDetailPref.getString("cartsNum", null) != null) {
            basketCount_tv.setText(UserDetailPref.getString("cartsNum", null));
        } else {
            basketCount_tv.setText("0");
        }
    }

    public void changeAddress(){
        SharedPreferences UserDetailPref = getSharedPreferences(User_Detail_Preferences, MODE_PRIVATE);
        securityKey = UserDetailPref.getString("securityKey", null);
        address_tv.setText(UserDetailPref.getString("addressName", null));
        addressId = UserDetailPref.getString("addressId", null);
        // Same count logic as changeCart, repeated here so the label is current before the fetch
        // starts.
        if (UserDetailPref.getString("cartsNum", null) != null) {
            basketCount_tv.setText(UserDetailPref.getString("cartsNum", null));
        } else {
            basketCount_tv.setText("0");
        }
        // The fetch starts only after securityKey and addressId have been reread, so the request
        // uses the address just chosen.
        getCart();
    }

    //Event Bus Method onMessageEvent
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Each posted bundle must carry an "action" string; without one, getString returns null
        // and the equals call throws. Values other than the two handled here are ignored.
        if (event.getBundle().getString("action").equals("changeCart")) {
            changeCart();
        }
        if (event.getBundle().getString("action").equals("changeAddress")) {
            changeAddress();
        }
    }

    public void ShowUserAddressListFragment()
    {
        UserAddressListFragment userAddressListFragment=UserAddressListFragment.newInstance(false,new Bundle());
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // 设置Fragment进入界面的动画形式
        fragmentTransaction.setCustomAnimations(R.anim.slide_in_up, 0);
        // 替换界面
        fragmentTransaction.replace(R.id.BasketActivity_framelayout, userAddressListFragment,"userAddressList");
        // Because it is on the back stack, the onBackPressed calls in
        // onFragmentInteractionCallback pop this fragment and return to the cart instead of
        // closing the activity.
        fragmentTransaction.addToBackStack("userAddressList");
        fragmentTransaction.commit();
    }

    @Override
    public void onFragmentInteractionCallback(Bundle requestBundle, Bundle responseBundle)
    {
        // Dispatches on the ".action" string of the request bundle. Cancel and setaddress both pop
        // the fragment. addaddress opens MapActivity, and the cart is reloaded by onResume on
        // return. A null or unknown action does nothing.
        String method=requestBundle.getString(".action");
        if(method!=null)
        {
            switch (method)
            {
                case "useraddressfragment.action.cancel":
                    this.onBackPressed();
                    break;
                case "useraddressfragment.action.addaddress":
                    Intent intent=new Intent(getApplicationContext(), MapActivity.class);
                    intent.putExtra("source","BasketActivity");
                    startActivity(intent);
                    break;
                case "useraddressadapter.setaddress":
                    this.onBackPressed();
                    break;
            }
        }
    }
}
