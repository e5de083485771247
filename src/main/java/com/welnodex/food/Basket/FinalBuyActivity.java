/*
 * Runs the final checkout screen for one shop's basket and sends the order to the server. onCreate
 * reads the security key and saved address from shared preferences and the shop id from the
 * launching intent, then getFinalCart fills the price rows and the item list. checkDiscount
 * verifies a code and stores it, and buy sends that stored code. buy either returns straight to
 * MainActivity or opens a payment URL and keeps the order id, which getOrderState queries when the
 * activity receives a new intent. Each request sets request_type first, so the shared error dialog
 * can repeat that request when it is dismissed.
 */
package com.welnodex.food.Basket;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welnodex.food.Dialog.CustomDialogErrorConnect;
import com.welnodex.food.Dialog.CustomDialogLoading;
import com.welnodex.food.Map.InteractionCallback;
import com.welnodex.food.Navigation.BaseFragment;
import com.welnodex.food.Public.MainActivity;
import com.welnodex.food.Public.Server_Helper;
import com.welnodex.food.R;
import com.welnodex.food.ui.home.CloseShopFragment;
import com.welnodex.food.ui.home.Product_Model;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the click listener for the back, payment and discount buttons, and as the callback
 * through which the close-shop fragment reports back.
 */
public class FinalBuyActivity extends AppCompatActivity implements View.OnClickListener, BaseFragment.FragmentInteractionCallback {
    /**
     * finalPrice1_tv and finalPrice2_tv are always given the same text, both when the cart loads
     * and after a discount.
     */
    TextView address_tv, cartPrice_tv, delivery_tv, offprice_tv, finalPrice1_tv, finalPrice2_tv, credit_tv
            , discount_btn, paymentName_tv;
    RecyclerView basketItemRecycler;
    EditText discount_ed;
    private LinearLayout mShimmerViewContainer, payment_btn;
    String request_type;
    /**
     * orderId is set only in buy when the server returns a gateway URL, and getOrderState sends it
     * back to the server.
     */
    String securityKey, addressId, addressName, orderId;
    CustomDialogLoading cdd;
    InteractionCallback interactionCallback;
    CustomDialogErrorConnect cde;
    /**
     * Whole amounts taken from the server; discount stays 0 until a code is accepted, so the first
     * total shown is cartPrice plus deliveryPrice.
     */
    int cartPrice, deliveryPrice, credit, discount;
    RelativeLayout discount_layout, back_btn;
    /**
     * discount_code stays empty until the server accepts a code, and buy sends this field rather
     * than the edit box text, so a code typed later but never checked is not used.
     */
    String discount_code = "", shopId;
    public static final String User_Detail_Preferences = "userpreferences";
    private BasketItem_Adapter basketItem_adpter;
    /**
     * Guards the payment button against repeated taps while a buy request is pending.
     */
    Boolean can_click = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_final_buy);

        back_btn = findViewById(R.id.FinalBuyActivity_BackButton);
        payment_btn = findViewById(R.id.FinalBuyActivity_PaymentButton);
        address_tv = findViewById(R.id.FinalBuyActivity_addresstv);
        cartPrice_tv = findViewById(R.id.FinalBuyActivity_pricetv);
        delivery_tv = findViewById(R.id.FinalBuyActivity_deliverypricetv);
        offprice_tv = findViewById(R.id.FinalBuyActivity_offPricetv);
        discount_btn = findViewById(R.id.FinalBuyActivity_discountbutton);
        finalPrice1_tv = findViewById(R.id.FinalBuyActivity_finalPrice1tv);
        finalPrice2_tv = findViewById(R.id.FinalBuyActivity_finalPrice2tv);
        credit_tv = findViewById(R.id.FinalBuyActivity_credittv);
        paymentName_tv= findViewById(R.id.FinalBuyActivity_paymentnametv);
        discount_ed = findViewById(R.id.FinalBuyActivity_discounted);
        basketItemRecycler = findViewById(R.id.FinalBuyActivity_recycler);
        discount_layout = findViewById(R.id.FinalBuyActivity_discountlayout);

        mShimmerViewContainer = findViewById(R.id.FinalBuyActivity_shimmer);
        SharedPreferences sharedPreferences = getSharedPreferences(User_Detail_Preferences, MODE_PRIVATE);
        // Each preference defaults to null when it is absent; the key and address are passed as
        // they are to every server call.
        securityKey = sharedPreferences.getString("securityKey", null);
        addressId = sharedPreferences.getString("addressId", null);
        addressName = sharedPreferences.getString("addressName", null);

        Bundle bundle = getIntent().getExtras();
        // shopId is sent with the cart, discount and buy requests, so all three refer to the same
        // shop's basket.
        shopId = bundle.getString("shopId");
        address_tv.setSelected(true);

        cdd = new CustomDialogLoading(FinalBuyActivity.this);
        // A transparent window background lets only the dialog layout's own shape show.
        cdd.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        cde = new CustomDialogErrorConnect(FinalBuyActivity.this);
        cde.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Retry the last failed request once the connection error dialog is dismissed
        cde.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Compares against the tag written by the last request started; any other value
                // leaves the dismissal with no retry.
                if (request_type.equals("getFinalCart")) {
                    getFinalCart();
                } else if (request_type.equals("checkDiscount")) {
                    checkDiscount();
                } else if (request_type.equals("buy")) {
                    buy();
                } else if (request_type.equals("getOrderState")) {
                    getOrderState();
                }
            }
        });

        back_btn.setOnClickListener(this);
        payment_btn.setOnClickListener(this);
        discount_btn.setOnClickListener(this);

        // The cart is loaded once here; later calls to getFinalCart happen only through the retry
        // on dismiss.
        getFinalCart();
    }

    public void getFinalCart() {
        // The shimmer is hidden only after a successful load, so it stays visible while the error
        // dialog is offering a retry.
        mShimmerViewContainer.setVisibility(View.VISIBLE);
        request_type = "getFinalCart";
        Server_Helper get_final_cart = new Server_Helper(FinalBuyActivity.this);
        get_final_cart.get_final_cart(new Server_Helper.VolleyCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // The server's Error flag is read as text and compared with "true", so any
                    // other value counts as success.
                    if (jsonObject.getString("Error").equals("true")) {
                        Toast.makeText(getApplicationContext(), jsonObject.getString("ErrorMessage"), Toast.LENGTH_SHORT).show();
                    } else {
                        mShimmerViewContainer.setVisibility(View.GONE);
                        setView(jsonObject);
                        setCartRecyler(jsonObject);
                    }
                } catch (Exception e) {
                    // A parse failure, or a number that cannot be parsed in setCartRecyler, shows
                    // the same connection dialog as a network error, which reloads the cart when
                    // dismissed.
                    cde.show();
                }
            }

            @Override
            public void onError() {
                cde.show();
            }
        }, securityKey, addressId,shopId);
    }

    /**
     * Fills the address and price rows, grouping digits with the default locale. For example, in
     * an English locale cartPrice 125000 and deliveryPrice 15000 give "140,000" in both final
     * price rows.
     */
    public void setView(JSONObject jsonObject) {
        try {
            address_tv.setText(addressName);
            cartPrice = jsonObject.getInt("cartPrice");
            deliveryPrice = jsonObject.getInt("deliveryPrice");
            // Saved in credit so checkDiscount can later compare the discounted total against it.
            credit = jsonObject.getInt("userCredit");
            cartPrice_tv.setText(String.format("%,d", (long) cartPrice) + " تومان");
            delivery_tv.setText(String.format("%,d", (long) deliveryPrice) + " تومان");
            finalPrice1_tv.setText(String.format("%,d", (long) (cartPrice + deliveryPrice)) + " تومان");
            finalPrice2_tv.setText(String.format("%,d", (long) (cartPrice + deliveryPrice)) + " تومان");
            // The first payment label comes from the server's hasCredit flag. After a discount,
            // checkDiscount chooses it again by comparing the new total with credit.
            if (jsonObject.getString("hasCredit").equals("true")) {
                credit_tv.setText("اعتبار کیف پول");
                credit_tv.setTextColor(getApplicationContext().getResources().getColor(R.color.Green));
                paymentName_tv.setText("ثبت سفارش");
            } else {
                credit_tv.setText("درگاه بانکی");
                credit_tv.setTextColor(getApplicationContext().getResources().getColor(R.color.primary));
                paymentName_tv.setText("پرداخت آنلاین");
            }
        } catch (JSONException e) {
            // A missing key stops the method at that point, so the rows after it keep their layout
            // text.
            e.printStackTrace();
        }
    }

    /**
     * Turns cartProducts into Product_Model objects. Most numeric fields arrive as strings and are
     * parsed here, while offPrice and numberInCart are read directly as ints.
     */
    public void setCartRecyler(JSONObject jsonObject) {
        JSONArray products;
        JSONObject json;
        ArrayList<Product_Model> product_models;
        try {
            products = jsonObject.getJSONArray("cartProducts");
            product_models = new ArrayList<>();
            if (products != null) {
                for (int i = 0; i < products.length(); i++) {
                    json = products.getJSONObject(i);
                    Product_Model model = new Product_Model(
                            Integer.parseInt(json.getString("id")),
                            Integer.parseInt(json.getString("categoryId")),
                            Integer.parseInt(json.getString("price")),
                            Integer.parseInt(json.getString("finalPrice")),
                            Integer.parseInt(json.getString("rateCount")),
                            Double.parseDouble(json.getString("rate")),
                            json.getString("name"),
                            json.getString("categoryName"),
                            json.getString("details"),
                            json.getString("image"),
                            json.getInt("offPrice"),
                            json.getInt("numberInCart"));

                    product_models.add(model);
                }
            }
            // An empty cart leaves the recycler with no adapter, so no rows are shown.
            if (product_models.size() > 0){
                basketItem_adpter = new BasketItem_Adapter(product_models, "null",interactionCallback,false);
                LinearLayoutManager layoutManager = (new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false));
                layoutManager.setReverseLayout(false);
                basketItemRecycler.setHasFixedSize(false);
                basketItemRecycler.setAdapter(basketItem_adpter);
                basketItemRecycler.setLayoutManager(layoutManager);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Sends whatever text is in the discount box at the moment of the call, which is also what a
     * retry through the error dialog sends.
     */
    public void checkDiscount() {
        request_type = "checkDiscount";
        cdd.show();
        Server_Helper check_discount = new Server_Helper(FinalBuyActivity.this);
        check_discount.check_discount(new Server_Helper.VolleyCallback() {
            @Override
            public void onSuccess(String result) {
                cdd.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.getString("Error").equals("true")) {
                        Toast.makeText(getApplicationContext(), jsonObject.getString("ErrorMessage"), Toast.LENGTH_SHORT).show();
                    } else {
                        // Example: cartPrice 120000, deliveryPrice 20000 and amount 30000 show a
                        // total of 110,000. With credit 100000 the total is larger, so the bank
                        // gateway label is chosen.
                        discount = jsonObject.getInt("amount");
                        offprice_tv.setText(String.format("%,d", (long) discount) + " تومان");
                        finalPrice1_tv.setText(String.format("%,d", (long) (cartPrice + deliveryPrice - discount)) + " تومان");
                        finalPrice2_tv.setText(String.format("%,d", (long) (cartPrice + deliveryPrice - discount)) + " تومان");
                        // The code is saved only after the server accepts it, so a rejected code
                        // never reaches buy.
                        discount_code = discount_ed.getText().toString();
                        // Hiding the discount input allows only one accepted code on this screen.
                        discount_layout.setVisibility(View.GONE);
                        // A total equal to the credit still counts as payable from the wallet.
                        if ((cartPrice + deliveryPrice - discount)>credit) {
                            credit_tv.setText("درگاه بانکی");
                            credit_tv.setTextColor(getApplicationContext().getResources().getColor(R.color.primary));
                            paymentName_tv.setText("پرداخت آنلاین");
                        } else {
                            credit_tv.setText("اعتبار کیف پول");
                            credit_tv.setTextColor(getApplicationContext().getResources().getColor(R.color.Green));
                            paymentName_tv.setText("ثبت سفارش");
                        }
                    }
                } catch (Exception e) {
                    cde.show();
                }
            }

            @Override
            public void onError() {
                cdd.dismiss();
                cde.show();
            }
        }, securityKey, addressId,shopId, discount_ed.getText().toString());
    }

    /**
     * Submits the order with the stored discount code. The response either reports an error,
     * finishes at once, or gives a payment URL.
     */
    public void buy() {
        request_type = "buy";
        cdd.show();
        Server_Helper buy = new Server_Helper(FinalBuyActivity.this);
        buy.buy(new Server_Helper.VolleyCallback() {
            @Override
            public void onSuccess(String result) {
                // The payment button is enabled again as soon as a response arrives, before it is
                // parsed, so the user can retry after an error message.
                can_click = true;
                cdd.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.getString("Error").equals("true")) {
                        // "no-shift" opens the closed-shop view with the shop's shifts;
                        // "no-product" and "inactive-shop" show the text in ErrorMessage2; any
                        // other error shows ErrorMessage.
                        if (jsonObject.getString("ErrorMessage").equals("no-shift")) {
                            ShowCloseShopFragment(jsonObject);
                        }
                        else if (jsonObject.getString("ErrorMessage").equals("no-product")
                                || jsonObject.getString("ErrorMessage").equals("inactive-shop")) {
                            Toast.makeText(getApplicationContext(), jsonObject.getString("ErrorMessage2").toString(), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(getApplicationContext(), jsonObject.getString("ErrorMessage"), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // The literal text "null" in gateUrl means no payment page is needed. The
                        // app opens MainActivity tagged with its source, and finishAffinity closes
                        // this activity and those below it in the task.
                        if (jsonObject.getString("gateUrl").equals("null")) {
                            Intent mainIntent = new Intent(getApplicationContext(), MainActivity.class);
                            mainIntent.putExtra("source","FinalBuyActivity");
                            startActivity(mainIntent);
                            finishAffinity();
                            Log.e("testfinal", "1");
                        } else {
                            Log.e("testfinal", "2");
                            // The order id is kept before leaving for the payment page, so
                            // getOrderState can look up this order when the activity gets a new
                            // intent.
                            orderId=jsonObject.getString("orderId");
                            String url = jsonObject.getString("gateUrl");
                            Log.e("testfinal3", url);
                            // The URL is opened by whatever app handles ACTION_VIEW for it,
                            // usually a browser.
                            Intent openUrl = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            startActivity(openUrl);
                        }
                    }
                } catch (Exception e) {
                    cde.show();
                }
            }

            @Override
            public void onError() {
                cdd.dismiss();
                cde.show();
            }
        }, securityKey, addressId,shopId, discount_code);
        }


    /**
     * Copies up to three shift strings into the bundle, and empty slots get the text "null". For
     * example, two shifts fill shift1 and shift2 and set shift3 to "null". With more than three
     * shifts no branch matches, and the bundle is passed on empty.
     */
    public void ShowCloseShopFragment(JSONObject jsonObject) {
        try {
            ArrayList<String> shifts = new ArrayList<>();
            JSONArray jsonArray = jsonObject.getJSONArray("shifts");
            if (jsonArray != null) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    shifts.add(jsonArray.getString(i));
                }
            }
            Bundle closeShopFragment_bundle = new Bundle();
            if (shifts.size() == 0) {
                closeShopFragment_bundle.putString("shift1", "null");
                closeShopFragment_bundle.putString("shift2", "null");
                closeShopFragment_bundle.putString("shift3", "null");
            } else if (shifts.size() == 1) {
                closeShopFragment_bundle.putString("shift1", shifts.get(0));
                closeShopFragment_bundle.putString("shift2", "null");
                closeShopFragment_bundle.putString("shift3", "null");
            } else if (shifts.size() == 2) {
                closeShopFragment_bundle.putString("shift1", shifts.get(0));
                closeShopFragment_bundle.putString("shift2", shifts.get(1));
                closeShopFragment_bundle.putString("shift3", "null");
            } else if (shifts.size() == 3) {
                closeShopFragment_bundle.putString("shift1", shifts.get(0));
                closeShopFragment_bundle.putString("shift2", shifts.get(1));
                closeShopFragment_bundle.putString("shift3", shifts.get(2));
            }
            CloseShopFragment closeShopFragment = CloseShopFragment.newInstance(false, closeShopFragment_bundle);
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.setCustomAnimations(R.anim.slide_in_up, 0);
            // Replacing the frame's content and adding the change to the back stack lets back, or
            // the fragment's cancel action, remove the overlay.
            ft.replace(R.id.FinalBuyActivity_framelayout, closeShopFragment, "closeShopFragment");
            ft.addToBackStack("closeShopFragment");
            // Any exception while building or committing the fragment is swallowed, so nothing is
            // shown and no message appears.
            ft.commit();
        } catch (Exception e) {
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the newest intent from now on, not the one that first
        // started the activity.
        setIntent(intent);
        getOrderState();
    }

    /**
     * Asks for the state of the order kept by buy. Only the state "REGISTERED" moves on to
     * MainActivity; any other state closes the loading dialog and leaves the screen as it is.
     */
    public void getOrderState(){
        cdd.show();
        request_type="getOrderState";
        Server_Helper get_order_state = new Server_Helper(FinalBuyActivity.this);
        get_order_state.get_order_state(new Server_Helper.VolleyCallback() {
            @Override
            public void onSuccess(String result) {
               cdd.dismiss();
               try {
                   JSONObject jsonObject = new JSONObject(result);
                   if (jsonObject.getString("Error").equals("true")) {
                       Toast.makeText(getApplicationContext(), jsonObject.getString("ErrorMessage"), Toast.LENGTH_SHORT).show();
                   } else {
                       if (jsonObject.getString("state").equals("REGISTERED")){
                           Intent mainIntent = new Intent(getApplicationContext(), MainActivity.class);
                           mainIntent.putExtra("source","FinalBuyActivity");
                           startActivity(mainIntent);
                           finishAffinity();
                       }
                   }
               } catch (Exception e) {
                   cde.show();
               }
            }

            @Override
            public void onError() {
                cdd.dismiss();
                cde.show();
            }
        }, securityKey, orderId);
    }

    @Override
    public void onClick(View v) {
        // The three ids are checked separately, and since each view has one id, at most one branch
        // runs for a click.
        if (v.getId() == R.id.FinalBuyActivity_BackButton) {
            finish();
        }
        if (v.getId() == R.id.FinalBuyActivity_PaymentButton) {
            // Taps while the flag is false are ignored until buy's success callback sets it back
            // to true.
            if (can_click) {
            buy();
            can_click = false;
            }
        }

        if (v.getId() == R.id.FinalBuyActivity_discountbutton) {
            // An empty code is rejected here without a server call.
            if (discount_ed.getText().toString().equals("")) {
                Toast.makeText(getApplicationContext(), "کد تخفیف را وارد نمایید", Toast.LENGTH_SHORT).show();
            } else {
                checkDiscount();
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    @Override
    public void onFragmentInteractionCallback(Bundle b1, Bundle b2) {
        String action = b1.getString(".action");
        if (action != null) {
            switch (action) {
                case "closeshopfragment.action.cancel": {
                    Log.e("testclosefrag", "finalbuy");
                    onBackPressed();
                    break;
                }
            }
        }
    }
}
