/*
 * Shows one shop's page. On creation it reads the session values and the shop id, asks the server
 * for the shop and its grouped products, then fills the header, a category TabLayout and a product
 * RecyclerView from the reply. The product list holds a null header row before each block's
 * products, and each category's id is that header's position. This is what lets a tab tap scroll
 * the list and a list scroll select a tab. Taps and some state changes go to the host activity as
 * action strings through FragmentUtils. EventBus messages update the cart badge, the address and
 * each product's count.
 */
package com.welnodex.food.ui.home;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.TooltipCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.welnodex.food.Dialog.CustomDialogErrorConnect;
import com.welnodex.food.Map.MessageEvent;
import com.welnodex.food.Navigation.BaseFragment;
import com.welnodex.food.Navigation.FragmentUtils;
import com.welnodex.food.Public.Server_Helper;
import com.welnodex.food.R;
import com.google.android.material.tabs.TabLayout;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles its own button taps through onClick; onCreateView sets every button listener to this
 * fragment.
 */
public class ShowShopFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Name of the SharedPreferences file holding the session; securityKey, cityId, addressId,
     * addressName and cartsNum are read from it here.
     */
    public static final String User_Detail_Preferences = "userpreferences";
    /**
     * Action strings sent through FragmentUtils.sendActionToActivity, telling the host activity
     * which action this page asks for.
     */
    public static final String ACTION_COMPELETE = "showmarketfragment" + "" +
            ".compelete";

    public static final String ACTION_SHOW_PRODUCT = "showmarketfragment" + "" +
            ".action.showproduct";
    public static final String ACTION_BACK = "showmarketfragment" + "" +
            ".action.compelete";

    public static final String ACTION_SHOW_DETAIL = "showmarketfragment" + "" +
            ".action.showdetail";

    public static final String ACTION_CHANGE_CITY = "showmarketfragment" + "" +
            ".action.changecity";

    /**
     * Sent with shift1 to shift3 in the bundle when the shop reports that it is closed.
     */
    public static final String ACTION_SHOW_CLOSE_DIALOG = "showmarketfragment" + "" +
            ".action.showclosedialog";

    TextView rate_tv, ratenum_tv, name_tv, basketCount_tv, address_tv;
    ImageView bookmark_iv, baner_iv, logo_iv;
    RelativeLayout detail_btn, basket_btn, back_btn;
    RecyclerView product_recyclerView;
    private LinearLayout mShimmerViewContainer;
    String shopId;
    TabLayout shopCategory_tab;
    LinearLayout complete_btn, bookmark_btn;
    /**
     * Mirrors the server's favorite flag; onClick uses it to choose between removing and adding,
     * and only a successful reply flips it.
     */
    Boolean is_favorite = false;
    Boolean is_open;
    /**
     * Flat list for the adapter: a null entry marks each category header, followed by that
     * category's products.
     */
    ArrayList<Product_Model> productsArrayList;
    /**
     * Connection-error dialog; dismissing it calls getShopProduct again, so any failure that shows
     * it leads to a fresh load.
     */
    CustomDialogErrorConnect cde;
    ShowShop_Adapter productAdapter;

    /**
     * Tab source: one entry per product block, whose id is the list position of its header row, so
     * the ids rise in order.
     */
    ArrayList<ShopCategory_Model> shopCategoryModels = new ArrayList<>();

    LinearLayoutManager manager;

    /**
     * True from the moment the user starts dragging the list until it comes to rest; while true,
     * tab selections do not scroll and scrolling drives the tab.
     */
    Boolean isScrolling = false;
    Boolean userScroll = false;
    /**
     * Index of the tab last selected or scrolled to, so onScrolled does not reselect the same tab
     * on every scroll step.
     */
    int tabSelectedIndex = 0;

    String securityKey;
    /**
     * City id read at view creation; changeAddress compares the stored value against it to notice
     * a city change.
     */
    String cityId;
    String addressId;

    /**
     * True between onResume and onPause and while not hidden; it gates the city-change action.
     */
    Boolean isShow;

    /**
     * Copies every caller argument, which should include shopId, into a new bundle alongside the
     * root-fragment flag.
     */
    public static ShowShopFragment newInstance(boolean isRootFragment, Bundle arguments) {
        Bundle args = new Bundle();
        args.putBoolean(".extra_is_root_fragment", isRootFragment);
        ShowShopFragment fragment = new ShowShopFragment();
        args.putAll(arguments);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_show_shop, container, false);
        // Registered here and unregistered in onDestroyView, so events are handled only while the
        // views exist.
        EventBus.getDefault().register(this);

        mShimmerViewContainer = view.findViewById(R.id.ShowmarketFragment_shimmer);

        bookmark_btn = view.findViewById(R.id.ShowmarketFragment_bookmarkbutton);
        bookmark_iv = view.findViewById(R.id.ShowmarketFragment_bookmarkiv);

        baner_iv = view.findViewById(R.id.ShowmarketFragment_baneriv);
        logo_iv = view.findViewById(R.id.ShowmarketFragment_logoiv);

        rate_tv = view.findViewById(R.id.ShowmarketFragment_ratetv);
        ratenum_tv = view.findViewById(R.id.ShowmarketFragment_ratenumtv);
        name_tv = view.findViewById(R.id.ShowmarketFragment_nametv);
        detail_btn = view.findViewById(R.id.ShowmarketFragment_detailbutton);

        shopCategory_tab = view.findViewById(R.id.ShowmarketFragment_tabLayout);


        product_recyclerView = view.findViewById(R.id.ShowmarketFragment_recycler);

        complete_btn = view.findViewById(R.id.ShowmarketFragment_CompeleteBuyButton);


        back_btn = view.findViewById(R.id.ShowmarketFragment_BackButton);
        basket_btn = view.findViewById(R.id.ShowmarketFragment_BasketButton);
        basketCount_tv = view.findViewById(R.id.ShowmarketFragment_basketCountTv);
        address_tv = view.findViewById(R.id.ShowmarketFragment_AddressTv);

        // The selected state is what lets a TextView with marquee ellipsizing scroll a long shop
        // name.
        name_tv.setSelected(true);

        // Session values are read once here; changeAddress later re-reads securityKey, and cityId
        // only when it changes, but never addressId.
        SharedPreferences mSharedPreferences = getContext().getSharedPreferences(User_Detail_Preferences, Context.MODE_PRIVATE);
        securityKey = mSharedPreferences.getString("securityKey", null);
        cityId = mSharedPreferences.getString("cityId", null);
        addressId = mSharedPreferences.getString("addressId", null);



        Bundle bundle = getArguments();
        // shopId comes from the arguments given to newInstance and is sent with every server
        // request made here.
        shopId = bundle.getString("shopId");


        cde = new CustomDialogErrorConnect(getActivity());
        // A transparent window background lets the dialog's own layout define its visible shape.
        cde.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Dismissing the error dialog retries the whole page load.
        cde.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                getShopProduct();
            }
        });


        bookmark_btn.setOnClickListener(this);
        detail_btn.setOnClickListener(this);
        back_btn.setOnClickListener(this);
        basket_btn.setOnClickListener(this);
        complete_btn.setOnClickListener(this);

        // First load; the shimmer placeholder stays visible until a reply without an error
        // arrives.
        getShopProduct();

        return view;
    }


    /**
     * Requests the shop page with the session key, shop id and address id. A reply whose Error
     * field is "true" shows ErrorMessage as a toast and leaves the shimmer up; otherwise the
     * header is filled before the list and tabs. A network failure shows the error dialog, whose
     * dismissal calls this method again.
     */
    public void getShopProduct() {

        Server_Helper sh = new Server_Helper(getContext());
        sh.get_shop_products(new Server_Helper.VolleyCallback() {
            @Override
            public void onSuccess(String data) {

                try {
                    JSONObject jobj = new JSONObject(data);

                    if (jobj.getString("Error").equals("true")) {

                        Toast.makeText(getContext(), jobj.getString("ErrorMessage"), Toast.LENGTH_SHORT).show();

                    } else {

                        mShimmerViewContainer.setVisibility(View.GONE);

                        setShopDetail(jobj);
                        setProductRecyler(jobj);

                    }

                } catch (Exception e) {

                }
            }

            @Override
            public void onError() {
                cde.show();
            }
        }, securityKey, shopId, addressId);

    }


    /**
     * Fills the header from the reply's shop object. When isOpen is the string "false", it asks
     * the host to show the closed-shop dialog with the shop's shift strings. A missing field
     * throws JSONException, which is printed, and every step after it is skipped.
     */
    public void setShopDetail(JSONObject responseObj) {
        try {

            JSONObject shopObj = responseObj.getJSONObject("shop");

            // These categories carry the server's ids and go only into Shop_Model; the tabs use
            // the position-based ids built in setProductRecyler instead.
            ArrayList<ShopCategory_Model> shopCategory_models=new ArrayList<>();
            JSONArray shopCategorys=shopObj.getJSONArray("categories");
            if(shopCategorys!=null){
                for (int i = 0; i < shopCategorys.length(); i++) {

                    JSONObject shopCategoryObj=shopCategorys.getJSONObject(i);
                    ShopCategory_Model product_model = new ShopCategory_Model(Integer.parseInt(shopCategoryObj.getString("id")),
                            shopCategoryObj.getString("name")
                    );
                    shopCategory_models.add(product_model);
                }

            }

            ArrayList<String> shifts_array=new ArrayList<>();
            JSONArray shifts=shopObj.getJSONArray("shifts");
            if(shifts!=null){
                for (int i = 0; i < shifts.length(); i++) {
                    shifts_array.add(shifts.getString(i));
                }
            }


            // The location array is read as two numbers, with element 1 passed before element 0.
            Shop_Model shop_model = new Shop_Model(
                    shopObj.getInt("id"),
                    shopObj.getInt("maxOff"),

                    shopObj.getDouble("rate"),
                    shopObj.getInt("rateCount"),

                    shopObj.getString("name"),
                    shopObj.getString("address"),
                    shopObj.getString("logo"),
                    shopObj.getString("banner"),
                    shopObj.getString("isOpen"),
                    shopObj.getString("isFavorite"),
                    shopCategory_models,
                    shifts_array,

                    shopObj.getJSONArray("location").getDouble(1),
                    shopObj.getJSONArray("location").getDouble(0));
            name_tv.setText(shop_model.getName());

            Picasso.with(getContext()).load("https://food-shop.example/" + shop_model.getLogo()).into(logo_iv);
            Picasso.with(getContext()).load("https://food-shop.example/" + shop_model.getBanner()).into(baner_iv);


            // A rate of exactly 0 shows a fixed label in place of the number.
            if (shop_model.getRate() == 0) {
                rate_tv.setText("جدید");
            } else {
                rate_tv.setText(String.valueOf(shop_model.getRate()));
            }

            // With no ratings the count is blanked; otherwise it shows in parentheses, so 12
            // becomes (12).
            if (shop_model.getRateCount() == 0) {
                ratenum_tv.setText("");

            } else {
                ratenum_tv.setText("(" + String.valueOf(shop_model.getRateCount()) + ")");
            }


            // Only a favorite shop changes the bookmark look here; otherwise the views keep their
            // current look and is_favorite stays false.
            if (shop_model.getIsFavorite().equals("true")) {
                bookmark_btn.setBackgroundColor(getResources().getColor(R.color.primary));
                bookmark_iv.setImageDrawable(getResources().getDrawable(R.drawable.ic_bookmark_white));
                is_favorite = true;

            }

            if (shop_model.getIsOpen().equals("false")) {

                Bundle bundle = new Bundle();

                // Fills up to three slots in order and writes the string "null" into the unused
                // ones, so with two shifts shift3 is "null". More than three shifts match no
                // branch, and the bundle goes out without shift keys.
                if(shop_model.getShifts_array().size()==0){
                    bundle.putString("shift1", "null");
                    bundle.putString("shift2", "null");
                    bundle.putString("shift3", "null");
                }else if(shop_model.getShifts_array().size()==1){
                    bundle.putString("shift1", shop_model.getShifts_array().get(0));
                    bundle.putString("shift2", "null");
                    bundle.putString("shift3", "null");
                }else if(shop_model.getShifts_array().size()==2){
                    bundle.putString("shift1", shop_model.getShifts_array().get(0));
                    bundle.putString("shift2", shop_model.getShifts_array().get(1));
                    bundle.putString("shift3", "null");
                }else if(shop_model.getShifts_array().size()==3){
                    bundle.putString("shift1", shop_model.getShifts_array().get(0));
                    bundle.putString("shift2", shop_model.getShifts_array().get(1));
                    bundle.putString("shift3", shop_model.getShifts_array().get(2));
                }



                FragmentUtils.sendActionToActivity(ACTION_SHOW_CLOSE_DIALOG, currentTab, true, fragmentInteractionCallback, bundle);


            }


        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Flattens productBlocks into productsArrayList and rebuilds shopCategoryModels, then rebuilds
     * the tabs and sets the complete button from the summed numberInCart. For example, blocks with
     * 3 and 2 products give the list [null, p, p, p, null, p, p] and categories with ids 0 and 4.
     */
    public void setProductRecyler(JSONObject responseObj) {

        try {

            // Running total of numberInCart over every product, which decides whether the complete
            // button shows.
            int orderedNum = 0;
            JSONArray productBlocks=responseObj.getJSONArray("productBlocks");
            productsArrayList = new ArrayList<>();
            // A reload, as after the error dialog, builds the categories and tabs afresh.
            shopCategoryModels.clear();

            if(productBlocks!=null){
                for (int j = 0; j < productBlocks.length(); j++) {

                    JSONObject productBlock=productBlocks.getJSONObject(j);

                    // the category's id is the list position of its header row
                    ShopCategory_Model shopCategory_model=new ShopCategory_Model(productsArrayList.size(),productBlock.getJSONObject("category").getString("name"));
                    shopCategoryModels.add(shopCategory_model);


                    // Header placeholder; the adapter gets the categories alongside, and every
                    // other loop over this list skips nulls.
                    productsArrayList.add(null);


                    JSONArray products=productBlock.getJSONArray("products");
                    if(products!=null){
                        for (int i = 0; i < products.length(); i++) {

                            JSONObject productObj=products.getJSONObject(i);
                            // Most numeric fields arrive as strings and are parsed. A non-numeric
                            // value throws NumberFormatException, which is not a JSONException, so
                            // it leaves this method and reaches the catch in getShopProduct.
                            orderedNum = orderedNum + productObj.getInt("numberInCart");
                            Product_Model product_model = new Product_Model(
                                    Integer.parseInt(productObj.getString("id")),
                                    Integer.parseInt(productObj.getString("categoryId")),
                                    Integer.parseInt(productObj.getString("price")),
                                    Integer.parseInt(productObj.getString("finalPrice")),
                                    Integer.parseInt(productObj.getString("rateCount")),
                                    Double.parseDouble(productObj.getString("rate")),
                                    productObj.getString("name"),
                                    productObj.getString("categoryName"),
                                    productObj.getString("details"),
                                    productObj.getString("image"),
                                    productObj.getInt("offPrice"),
                                    productObj.getInt("numberInCart"));
                            productsArrayList.add(product_model);
                        }

                    }
                }

            }




            // A reply with no blocks leaves the list empty, and the RecyclerView is hidden instead
            // of getting an adapter.
            if (productsArrayList != null) {
                if (productsArrayList.size() > 0) {
                    // Each load makes a new adapter and layout manager, so a reload replaces the
                    // old ones; manager is also the object the tab and scroll listeners use.
                    productAdapter = new ShowShop_Adapter(productsArrayList, shopCategoryModels, fragmentInteractionCallback, currentTab);
                    manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
                    manager.setReverseLayout(false);
                    product_recyclerView.setHasFixedSize(true);
                    product_recyclerView.setAdapter(productAdapter);
                    product_recyclerView.setLayoutManager(manager);


                } else {
                    product_recyclerView.setVisibility(View.GONE);
                }
            }


            // Tabs are built after the list because their listeners scroll through manager.
            setTabLayout();
            setCompleteButton(orderedNum);

        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    /**
     * Rebuilds the tabs from shopCategoryModels and links tab selection and list scrolling in both
     * directions. Old tabs and both kinds of listener are removed first, so a reload does not
     * stack duplicate handlers.
     */
    public void setTabLayout(){
        shopCategory_tab.removeAllTabs();
        shopCategory_tab.clearOnTabSelectedListeners();
        product_recyclerView.clearOnScrollListeners();

        for (int i = 0; i < shopCategoryModels.size(); i++) {
            shopCategory_tab.addTab(shopCategory_tab.newTab().setText(shopCategoryModels.get(i).getName()));
        }

        // Clears each tab's tooltip so that a long press shows none.
        for (int i = 0; i < shopCategory_tab.getTabCount(); i++) {
            if(shopCategory_tab.getTabAt(i)!=null){
                TooltipCompat.setTooltipText(shopCategory_tab.getTabAt(i).view, null);
            }

        }

        // Selects the first tab after 100 ms, once the new tabs are in place.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                TabLayout.Tab firstTab = shopCategory_tab.getTabAt(0);
                if (firstTab != null) {
                    firstTab.select();
                }
            }
        }, 100);


        shopCategory_tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // Ignored while the user drags, because the selection then came from onScrolled
                // and the list is already where it should be.
                if(isScrolling==false){
                    final int selectedPosition=tab.getPosition();
                    tabSelectedIndex=selectedPosition;

                    // SNAP_TO_START puts the header row at the top of the list rather than just
                    // bringing it into view.
                    RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(getContext()) {
                        @Override protected int getVerticalSnapPreference() {
                            return LinearSmoothScroller.SNAP_TO_START;
                        }
                    };
                    // The category id is the header's list position; with headers at 0 and 4,
                    // tapping the second tab scrolls to row 4.
                    smoothScroller.setTargetPosition(shopCategoryModels.get(selectedPosition).getId());
                    manager.startSmoothScroll(smoothScroller);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


        product_recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // States 1, 2 and 0 are RecyclerView's dragging, settling and idle. Only a drag
                // sets isScrolling, so smooth scrolls started by a tab tap never feed back into
                // tab selection; the flag clears when the list comes to rest.
                if (newState == 1) {
                    isScrolling=true;
                    Log.e("recyclerscroll", "1");
                } else if (newState == 2) {
                    Log.e("recyclerscroll", "2");
                } else if (newState == 0) {
                    Log.e("recyclerscroll", "3");
                    isScrolling=false;

                }

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Finds the block whose header range holds the first visible row. With headers at
                // 0 and 4, row 2 gives tab 0, while row 5 matches no range and so gets the
                // default. The last category has no upper bound, which is why it is the default.
                if(isScrolling==true){
                    int firstVisibleItemPosition = manager.findFirstVisibleItemPosition();

                    int newTab=shopCategoryModels.size()-1;
                    for (int i=0;i<shopCategoryModels.size()-1;i++){
                        if(shopCategoryModels.get(i).getId()<=firstVisibleItemPosition && firstVisibleItemPosition<shopCategoryModels.get(i+1).getId()){
                            newTab=i;
                        }
                    }


                    // Selecting a tab here triggers onTabSelected, which does nothing while
                    // isScrolling is true.
                    if(newTab!=tabSelectedIndex){
                        tabSelectedIndex=newTab;
                        shopCategory_tab.selectTab(shopCategory_tab.getTabAt(newTab));
                    }


                }
            }


        });


    }


    /**
     * Adds the shop to favorites; only a reply without an error switches the bookmark to the
     * favorite look and sets is_favorite. A network failure shows a toast rather than the error
     * dialog.
     */
    public void addShopFavorite() {

        Server_Helper sh = new Server_Helper(getContext());
        sh.add_shop_favorite(new Server_Helper.VolleyCallback() {
            @Override
            public void onSuccess(String data) {

                try {
                    JSONObject jobj = new JSONObject(data);

                    if (jobj.getString("Error").equals("true")) {

                        Toast.makeText(getContext(), jobj.getString("ErrorMessage"), Toast.LENGTH_SHORT).show();

                    } else {

                        bookmark_btn.setBackgroundColor(getResources().getColor(R.color.primary));
                        bookmark_iv.setImageDrawable(getResources().getDrawable(R.drawable.ic_bookmark_white));
                        is_favorite = true;
                        Toast.makeText(getActivity(), "این فروشگاه به لیس مورداعلاقه ها اضافه گردید", Toast.LENGTH_SHORT).show();
                    }

                } catch (Exception e) {

                }
            }

            @Override
            public void onError() {
                Toast.makeText(getActivity(), "عدم اتصال به اینترنت", Toast.LENGTH_SHORT).show();
            }
        }, securityKey, shopId);

    }


    /**
     * Works like addShopFavorite but restores the plain bookmark look. Here a network failure
     * shows the error dialog, and dismissing it reloads the shop page.
     */
    public void removeShopFavorite() {

        Server_Helper sh = new Server_Helper(getContext());
        sh.remove_shop_favorite(new Server_Helper.VolleyCallback() {
            @Override
            public void onSuccess(String data) {

                try {
                    JSONObject jobj = new JSONObject(data);

                    if (jobj.getString("Error").equals("true")) {

                        Toast.makeText(getContext(), jobj.getString("ErrorMessage"), Toast.LENGTH_SHORT).show();

                    } else {

                        bookmark_btn.setBackgroundColor(getResources().getColor(R.color.white));
                        bookmark_iv.setImageDrawable(getResources().getDrawable(R.drawable.ic_bookmark_red));
                        is_favorite = false;

                        Toast.makeText(getActivity(), "این فروشگاه از لیس مورداعلاقه ها حذف گردید", Toast.LENGTH_SHORT).show();

                    }

                } catch (Exception e) {

                }
            }

            @Override
            public void onError() {
                cde.show();
            }
        }, securityKey, shopId);


    }


    /**
     * Compares the clicked view's id against each button; the basket and complete buttons both
     * send ACTION_COMPELETE with an empty bundle.
     */
    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.ShowmarketFragment_detailbutton) {

            Bundle bundle = new Bundle();
            bundle.putString("shopId", shopId);
            FragmentUtils.sendActionToActivity(ACTION_SHOW_DETAIL, currentTab, true, fragmentInteractionCallback, bundle);

        }

        if (v.getId() == R.id.ShowmarketFragment_bookmarkbutton) {

            // The choice depends on is_favorite, which changes only when a server reply succeeds.
            if (is_favorite == true) {
                removeShopFavorite();
            } else {
                addShopFavorite();
            }

        }

        if (v.getId() == R.id.ShowmarketFragment_CompeleteBuyButton) {
            Bundle bundle = new Bundle();
            FragmentUtils.sendActionToActivity(ACTION_COMPELETE, currentTab, true, fragmentInteractionCallback, bundle);

        }

        if (v.getId() == R.id.ShowmarketFragment_BasketButton) {

            Bundle bundle = new Bundle();
            FragmentUtils.sendActionToActivity(ACTION_COMPELETE, currentTab, true, fragmentInteractionCallback, bundle);
        }


        if (v.getId() == R.id.ShowmarketFragment_BackButton) {

            Bundle bundle = new Bundle();
            FragmentUtils.sendActionToActivity(ACTION_BACK, currentTab, true, fragmentInteractionCallback, bundle);
        }

    }


    /**
     * Shows the complete button only when at least one unit of any product is in the cart.
     */
    public void setCompleteButton(int orderedNum) {

        if (orderedNum > 0) {
            complete_btn.setVisibility(View.VISIBLE);
        } else {
            complete_btn.setVisibility(View.GONE);
        }

    }

    /**
     * Updates every product whose id matches, skipping header nulls, and tells the adapter which
     * row changed. It then recounts the cart total for the button. An id that is not in the list
     * changes nothing but the recount.
     */
    public void changeProductNumberInCart(int numberInCart, int productId) {
        Log.e("testeventcart", "2");
        for (int i = 0; i < productsArrayList.size(); i++) {
            if (productsArrayList.get(i) != null) {
                if (productsArrayList.get(i).getId() == productId) {
                    productsArrayList.get(i).setNumberInCart(numberInCart);
                    productAdapter.changeData(i, numberInCart);
                }

            }

        }
        checkNumberInCart();
    }


    /**
     * Recomputes the total from the list instead of adjusting a running count, so repeated events
     * still give the same result.
     */
    public void checkNumberInCart() {

        int orderedNum = 0;
        for (int i = 0; i < productsArrayList.size(); i++) {

            if (productsArrayList.get(i) != null) {
                orderedNum = orderedNum + productsArrayList.get(i).getNumberInCart();
            }
        }
        setCompleteButton(orderedNum);
    }


    /**
     * Showing or hiding the fragment does not trigger onResume or onPause, so this keeps isShow
     * current and refreshes the address when the page comes back.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            isShow = false;
        } else {
            isShow = true;
            changeAddress();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        isShow = true;

        changeAddress();
    }

    @Override
    public void onPause() {
        super.onPause();
        isShow = false;
    }

    /**
     * Shows the stored cartsNum as the basket badge, or 0 when none is stored.
     */
    public void changeCart() {
        SharedPreferences mSharedPreferences = getContext().getSharedPreferences(User_Detail_Preferences, Context.MODE_PRIVATE);
        Log.e("testeventcart", "3");
        if (mSharedPreferences.getString("cartsNum", null) != null) {
            basketCount_tv.setText(mSharedPreferences.getString("cartsNum", null));
        } else {
            basketCount_tv.setText("0");
        }

    }


    /**
     * Refreshes the session key, address label and basket badge from preferences. If the stored
     * cityId differs from the one this page holds and the page is showing, it records the new city
     * and sends ACTION_CHANGE_CITY. While hidden the difference is left as it is, so the next
     * resume or show sends it.
     */
    public void changeAddress() {

        SharedPreferences mSharedPreferences = getContext().getSharedPreferences(User_Detail_Preferences, Context.MODE_PRIVATE);

        securityKey = mSharedPreferences.getString("securityKey", null);


        address_tv.setText(mSharedPreferences.getString("addressName", null));

        if (mSharedPreferences.getString("cartsNum", null) != null) {
            basketCount_tv.setText(mSharedPreferences.getString("cartsNum", null));
        } else {
            basketCount_tv.setText("0");
        }


        // Objects.equals treats two nulls as equal, so a city missing on both sides is not a
        // change.
        if (!Objects.equals(mSharedPreferences.getString("cityId", null), cityId)) {

            if(isShow==true){
                cityId = mSharedPreferences.getString("cityId", null);
                Bundle bundle = new Bundle();
                FragmentUtils.sendActionToActivity(ACTION_CHANGE_CITY, currentTab, true, fragmentInteractionCallback, bundle);
            }


        }


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread, as the view updates require. Each event's action string picks one
     * handler, and changeProductNumberInCart also reads the numberInCart and productId ints from
     * the bundle.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.getBundle().getString("action").equals("changeCart")) {
            changeCart();

        }

        if (event.getBundle().getString("action").equals("changeAddress")) {
            changeAddress();

        }

        if (event.getBundle().getString("action").equals("changeProductNumberInCart")) {
            Log.e("testeventcart", "2");
            changeProductNumberInCart(event.getBundle().getInt("numberInCart"), event.getBundle().getInt("productId"));
        }


    }


}
