/*
 * Builds the home screen. It reads the session values (security key, city id and address id) from
 * the user preferences, requests the home payload from the server, and fills a banner slider and
 * six horizontal lists from one JSON object: three shop rankings, tags, and top and bottom
 * categories. A failed request or parse opens a connection-error dialog, and each dismissal of
 * that dialog repeats the request. Taps on the search, basket, address and "more" buttons go to
 * the host activity as action strings with a bundle. EventBus messages refresh the cart badge or
 * the address, and a change of city reloads the whole screen. The slider timer is shared state: it
 * is cancelled before a new one starts and again when the view is destroyed.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.welnodex.food.Dialog.CustomDialogErrorConnect;
import com.welnodex.food.Map.MessageEvent;
import com.welnodex.food.Navigation.BaseFragment;
import com.welnodex.food.Navigation.FragmentUtils;
import com.welnodex.food.Public.Server_Helper;
import com.welnodex.food.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeFragment extends BaseFragment implements View.OnClickListener{

    /**
     * Stores the flag in the argument bundle rather than in a field, because the framework keeps
     * arguments when it recreates the fragment. The key string must stay identical to the one used
     * to read it back.
     */
    public static HomeFragment newInstance(boolean isRootFragment) {
        Bundle args = new Bundle();
        args.putBoolean(".extra_is_root_fragment", isRootFragment);
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    RelativeLayout search_button,basket_btn;
    TextView basketCount_tv;
    RelativeLayout bestmore_layout,offermore_layout,newmore_layout;
    RecyclerView bestshop_recycler;
    RecyclerView discountshop_recycler;
    RecyclerView newshop_recycler;
    /**
     * Error dialog shared by every failed load. It is created once in onCreateView, and its
     * dismiss listener starts a new getHome.
     */
    CustomDialogErrorConnect cde;
    private LinearLayout address_layout;
    /**
     * Action names passed to the host activity through FragmentUtils.sendActionToActivity. The
     * market-list action serves three sections, which onClick tells apart by the "type" extra.
     */
    public static final String ACTION_SHOW_SEARCH = "homefragment.action.showsearch";
    public static final String ACTION_SHOW_MARKET_LIST = "homefragment.action.showmarketlist";
    public static final String ACTION_SHOW_Market = "homefragment.action.showmarket";
    public static final String ACTION_SHOW_MAP = "homefragment.action.showmap";
    public static final String ACTION_SHOW_Basket = "homefragment.action.showbasket";
    /**
     * Name of the private preferences file that holds the values read here: securityKey, cityId,
     * addressId, addressName and cartsNum.
     */
    public static final String User_Detail_Preferences = "userpreferences";
    TextView address_tv;
    RecyclerView tag_recycler;
    RecyclerView category_bottom_recycler;
    RecyclerView category_top_recycler;
    private LinearLayout shimmer;
    /**
     * Read from preferences at view creation and sent with each home request. changeAddress later
     * updates cityId and addressId; securityKey is never refreshed.
     */
    String securityKey,cityId,addressId;

    //Pager
    ViewPager2 viewPager;
    Pager_Adapter adapter;
    List<Pager_Model> pagerModels;
    /**
     * Index of the next banner the timer shows. It starts at 1 because setSlider first shows page
     * 0, so the first tick moves to the second banner. It is not reset when the banners reload.
     */
    int currentPage = 1;
    int NUM_PAGES = 4;
    Timer timer;
    /**
     * The first slider tick comes 500 ms after the timer starts, then one tick every 10 000 ms.
     */
    final long DELAY_MS = 500;
    final long PERIOD_MS = 10000;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_home, container, false);
        // Registered here and unregistered in onDestroyView, so onMessageEvent runs only while
        // this view exists. Registering twice without that unregister would make EventBus throw.
        EventBus.getDefault().register(this);

        //UI
        search_button = root.findViewById(R.id.HomeFragment_SearchButton);
        basket_btn = root.findViewById(R.id.HomeFragment_basketButton);
        bestmore_layout = root.findViewById(R.id.HomeFragment_bestmorebutton);
        offermore_layout = root.findViewById(R.id.HomeFragment_offermorebutton);
        newmore_layout = root.findViewById(R.id.HomeFragment_newmorebutton);
        address_layout = root.findViewById(R.id.HomeFragment_addressLayout);
        address_tv = root.findViewById(R.id.HomeFragment_addressTv);
        basketCount_tv = root.findViewById(R.id.HomeFragment_basketCountTv);
        bestshop_recycler = root.findViewById(R.id.HomeFragment_bestshoprecycler);
        discountshop_recycler = root.findViewById(R.id.HomeFragment_discountshoprecycler);
        newshop_recycler = root.findViewById(R.id.HomeFragment_newshoprecycler);
        tag_recycler = root.findViewById(R.id.HomeFragment_tagrecycler);
        category_bottom_recycler = root.findViewById(R.id.HomeFragment_categorybottomrecycler);
        category_top_recycler = root.findViewById(R.id.HomeFragment_categorytoprecycler);

        //Listener
        search_button.setOnClickListener(this);
        basket_btn.setOnClickListener(this);
        bestmore_layout.setOnClickListener(this);
        offermore_layout.setOnClickListener(this);
        newmore_layout.setOnClickListener(this);
        address_layout.setOnClickListener(this);

        //get preferences
        SharedPreferences preferences = this.getContext().getSharedPreferences(User_Detail_Preferences, Context.MODE_PRIVATE);
        // Each of these is null if it was never saved, and it is passed to the request as it
        // stands.
        securityKey = preferences.getString("securityKey", null);
        cityId = preferences.getString("cityId", null);
        addressId = preferences.getString("addressId", null);

        //cde
        cde = new CustomDialogErrorConnect(getActivity());
        // A transparent window background, so only the dialog's own layout is visible.
        cde.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        cde.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // Every dismissal reruns the request, however the dialog was closed, so a failing
                // server reopens the dialog after each attempt.
                getHome();
            }
        });

        viewPager = root.findViewById(R.id.HomeFragment_ViewPager);
        shimmer = root.findViewById(R.id.HomeFragment_shimmer);

        // Called last because its callback writes to the views and the dialog bound above.
        getHome();

        return root;
    }

    /**
     * Loads the home payload and fills the screen. If the "Error" string is "true", the server's
     * ErrorMessage is shown in a toast and the shimmer stays. Any other value stores cartsNum,
     * refreshes the header, hides the shimmer and builds each section. Sections fail independently
     * because each setter catches its own JSONException. Other exceptions, such as a non-numeric
     * category id, escape to the catch below.
     */
    public void getHome(){
        Server_Helper sh = new Server_Helper(getContext());
        sh.get_home(new Server_Helper.VolleyCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject object = new JSONObject(result);
                    if (object.getString("Error").equals("true")) {
                        Toast.makeText(getContext(), object.getString("ErrorMessage"), Toast.LENGTH_SHORT).show();
                    }else {
                        SharedPreferences preferences = getContext().getSharedPreferences(User_Detail_Preferences, Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = preferences.edit();
                        // Written before checkPref because checkPref reads the count back from
                        // preferences. apply updates the in-memory preferences at once, so
                        // checkPref sees the new value even though the disk write is asynchronous.
                        editor.putString("cartsNum",object.getString("cartsNum"));
                        editor.apply();
                        checkPref();
                        shimmer.setVisibility(View.GONE);
                        setSlider(object);
                        setBestShopRecycler(object);
                        setDiscountShopRecycler(object);
                        setNewShopRecycler(object);
                        setTagRecycler(object);
                        setCategoryBottomRecycler(object);
                        setCategoryTopRecycler(object);
                    }
                }catch (Exception e){
                    // Catches everything thrown above: a body that is not JSON, a missing "Error"
                    // or "cartsNum" key, and exceptions that escape the section setters.
                    cde.show();
                }
            }

            @Override
            public void onError() {
                cde.show();
            }
        },securityKey,cityId,addressId,"5");
    }

    /**
     * Fills the top-rated shop list from "topShopsByRate", turning each entry into a Shop_Model
     * with its categories and shift strings. A missing key or field anywhere throws JSONException.
     * That drops the whole section, not just the bad shop, and leaves the recycler as it was. An
     * empty array leaves it unchanged too, through the size check below.
     */
    public void setBestShopRecycler(JSONObject object){
        try {
            JSONArray array = object.getJSONArray("topShopsByRate");
            ArrayList<Shop_Model> list = new ArrayList<>();
            if (array != null) {
                for (int i=0;i<array.length();i++){
                    JSONObject obj = array.getJSONObject(i);
                    ArrayList<ShopCategory_Model> list_category = new ArrayList<>();
                    JSONArray categories = obj.getJSONArray("categories");
                    if (categories != null) {
                        for (int j=0;j<categories.length();j++){
                            JSONObject object1 = categories.getJSONObject(j);
                            // Category ids are read as strings and parsed here, so "12" becomes
                            // 12. A non-numeric id throws NumberFormatException, which this method
                            // does not catch, so it reaches getHome's handler.
                            list_category.add(new ShopCategory_Model(Integer.parseInt(object1.getString("id")),object1.getString("name")));
                        }
                    }
                    ArrayList<String> list_shifts = new ArrayList<>();
                    JSONArray shifts = obj.getJSONArray("shifts");
                    if (shifts != null) {
                        for (int j=0;j<shifts.length();j++){
                            list_shifts.add(shifts.getString(j));
                        }
                    }
                    // The location array is read in reverse: element 1 is passed before element 0,
                    // so [51.4, 35.7] arrives as 35.7, then 51.4.
                    list.add(new Shop_Model(obj.getInt("id"),obj.getInt("maxOff"),obj.getDouble("rate"),obj.getInt("rateCount"),
                            obj.getString("name"),obj.getString("address"),obj.getString("logo"),obj.getString("banner"),obj.getString("isOpen"),
                            obj.getString("isFavorite"),list_category,list_shifts,obj.getJSONArray("location").getDouble(1),obj.getJSONArray("location").getDouble(0)));
                }
            }

            // An empty list sets no adapter, so a reload that returns an empty section keeps the
            // previous adapter on screen.
            if (list.size()>0){
                Shop_Horizental_Adapter adapter = new Shop_Horizental_Adapter(list,fragmentInteractionCallback,currentTab);
                LinearLayoutManager manager = new LinearLayoutManager(getContext(),RecyclerView.HORIZONTAL,false);
                // With reverse layout a horizontal list starts at the right edge, so the first
                // shop from the server appears rightmost.
                manager.setReverseLayout(true);
                bestshop_recycler.setHasFixedSize(true);
                bestshop_recycler.setAdapter(adapter);
                bestshop_recycler.setLayoutManager(manager);
                Log.e("qaqaqa",list.get(0).getName());
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same parsing and failure rules as setBestShopRecycler, reading "topShopsByOff" into the
     * discounted-shops list.
     */
    public void setDiscountShopRecycler(JSONObject object){
        try {
            JSONArray array = object.getJSONArray("topShopsByOff");
            ArrayList<Shop_Model> list = new ArrayList<>();
            if (array != null) {
                for (int i=0;i<array.length();i++){
                    ArrayList<ShopCategory_Model> list_category = new ArrayList<>();
                    JSONObject obj = array.getJSONObject(i);
                    JSONArray categories = obj.getJSONArray("categories");
                    if (categories != null) {
                        for (int j=0;j<categories.length();j++){
                            JSONObject object1 = categories.getJSONObject(j);
                            list_category.add(new ShopCategory_Model(Integer.parseInt(object1.getString("id")),object1.getString("name")));
                        }
                    }
                    ArrayList<String> list_shifts = new ArrayList<>();
                    JSONArray shifts = obj.getJSONArray("shifts");
                    if (shifts != null) {
                        for (int j=0;j<shifts.length();j++){
                            list_shifts.add(shifts.getString(j));
                        }
                    }
                    // Same reversed location order as the top-rated list: element 1 first, then
                    // element 0.
                    list.add(new Shop_Model(obj.getInt("id"),obj.getInt("maxOff"),obj.getDouble("rate"),obj.getInt("rateCount"),
                            obj.getString("name"),obj.getString("address"),obj.getString("logo"),obj.getString("banner"),obj.getString("isOpen"),obj.getString("isFavorite"),
                            list_category,list_shifts,obj.getJSONArray("location").getDouble(1),obj.getJSONArray("location").getDouble(0)));
                }
            }

            if (list.size()>0){
                Shop_Horizental_Adapter adapter = new Shop_Horizental_Adapter(list,fragmentInteractionCallback,currentTab);
                LinearLayoutManager manager = new LinearLayoutManager(getContext(),RecyclerView.HORIZONTAL,false);
                manager.setReverseLayout(true);
                discountshop_recycler.setHasFixedSize(true);
                discountshop_recycler.setAdapter(adapter);
                discountshop_recycler.setLayoutManager(manager);
                Log.e("qaqaqa",list.get(0).getName());
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same parsing and failure rules as setBestShopRecycler, reading "topShopsByNew" into the
     * newest-shops list.
     */
    public void setNewShopRecycler(JSONObject object){
        try {
            JSONArray array = object.getJSONArray("topShopsByNew");
            ArrayList<Shop_Model> list = new ArrayList<>();
            if (array != null) {
                for (int i=0;i<array.length();i++){
                    ArrayList<ShopCategory_Model> list_category = new ArrayList<>();
                    JSONObject obj = array.getJSONObject(i);
                    JSONArray categories = obj.getJSONArray("categories");
                    if (categories != null) {
                        for (int j=0;j<categories.length();j++){
                            JSONObject object1 = categories.getJSONObject(j);
                            list_category.add(new ShopCategory_Model(Integer.parseInt(object1.getString("id")),object1.getString("name")));
                        }
                    }
                    ArrayList<String> list_shifts = new ArrayList<>();
                    JSONArray shifts = obj.getJSONArray("shifts");
                    if (shifts != null) {
                        for (int j=0;j<shifts.length();j++){
                            list_shifts.add(shifts.getString(j));
                        }
                    }
                    list.add(new Shop_Model(obj.getInt("id"),obj.getInt("maxOff"),obj.getDouble("rate"),obj.getInt("rateCount"),
                            obj.getString("name"),obj.getString("address"),obj.getString("logo"),obj.getString("banner"),obj.getString("isOpen"),obj.getString("isFavorite"),
                            list_category,list_shifts,obj.getJSONArray("location").getDouble(1),obj.getJSONArray("location").getDouble(0)));
                }
            }

            if (list.size()>0){
                Shop_Horizental_Adapter adapter = new Shop_Horizental_Adapter(list,fragmentInteractionCallback,currentTab);
                LinearLayoutManager manager = new LinearLayoutManager(getContext(),RecyclerView.HORIZONTAL,false);
                manager.setReverseLayout(true);
                newshop_recycler.setHasFixedSize(true);
                newshop_recycler.setAdapter(adapter);
                newshop_recycler.setLayoutManager(manager);
                Log.e("qaqaqa",list.get(0).getName());
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the tag strip from "shopTags". Each entry needs an id, name and image, and one bad
     * entry drops the whole strip.
     */
    public void setTagRecycler(JSONObject object){
        try {
            JSONArray array = object.getJSONArray("shopTags");
            ArrayList<Tag_Model> list = new ArrayList<>();
            if (array != null) {
                for (int i=0;i<array.length();i++){
                    JSONObject obj = array.getJSONObject(i);
                    list.add(new Tag_Model(obj.getInt("id"), obj.getString("name"),obj.getString("image")));
                }
            }

            if (list.size()>0){
                Tag_Adapter adapter = new Tag_Adapter(list,fragmentInteractionCallback,currentTab);
                LinearLayoutManager manager = new LinearLayoutManager(getContext(),RecyclerView.HORIZONTAL,false);
                manager.setReverseLayout(true);
                tag_recycler.setHasFixedSize(true);
                tag_recycler.setAdapter(adapter);
                tag_recycler.setLayoutManager(manager);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes from "shopCategories" every entry whose isTop string is not exactly "true".
     * setCategoryTopRecycler takes the rest of the same array, so each valid entry lands in
     * exactly one of the two lists.
     */
    public void setCategoryBottomRecycler(JSONObject object){
        try {
            JSONArray array = object.getJSONArray("shopCategories");
            ArrayList<Category_Model> list = new ArrayList<>();
            if (array != null) {
                for (int i=0;i<array.length();i++){
                    JSONObject obj = array.getJSONObject(i);
                    // A plain string match: "false", "TRUE" and "1" all count as bottom
                    // categories. A JSON boolean true is read by getString as "true" and so counts
                    // as top.
                    if (!obj.getString("isTop").equals("true")){
                        list.add(new Category_Model(obj.getInt("id"),obj.getString("name"),obj.getString("image"),obj.getString("isTop")));
                    }
                }
            }

            if (list.size()>0){
                CategoryBottom_Adapter adapter = new CategoryBottom_Adapter(list,fragmentInteractionCallback,currentTab);
                LinearLayoutManager manager = new LinearLayoutManager(getContext(),RecyclerView.HORIZONTAL,false);
                manager.setReverseLayout(true);
                category_bottom_recycler.setHasFixedSize(true);
                category_bottom_recycler.setAdapter(adapter);
                category_bottom_recycler.setLayoutManager(manager);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Mirror of setCategoryBottomRecycler that keeps only entries whose isTop is "true". An entry
     * without isTop throws and drops the whole list.
     */
    public void setCategoryTopRecycler(JSONObject object){
        try {
            JSONArray array = object.getJSONArray("shopCategories");
            ArrayList<Category_Model> list = new ArrayList<>();
            if (array != null) {
                for (int i=0;i<array.length();i++){
                    JSONObject obj = array.getJSONObject(i);
                    if (obj.getString("isTop").equals("true")){
                        list.add(new Category_Model(obj.getInt("id"),obj.getString("name"),obj.getString("image"),obj.getString("isTop")));
                    }
                }
            }

            if (list.size()>0){
                CategoryTop_Adapter adapter = new CategoryTop_Adapter(list,fragmentInteractionCallback,currentTab);
                LinearLayoutManager manager = new LinearLayoutManager(getContext(),RecyclerView.HORIZONTAL,false);
                manager.setReverseLayout(true);
                category_top_recycler.setHasFixedSize(true);
                category_top_recycler.setAdapter(adapter);
                category_top_recycler.setLayoutManager(manager);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds the banner pager from "banners" and restarts its auto-scroll timer. pagerModels is
     * replaced on each call and is also read by the timer's Runnable, so a reload changes the page
     * count its wrap check uses.
     */
    public void setSlider(JSONObject object){
        try {
            JSONArray array = object.getJSONArray("banners");
            pagerModels = new ArrayList<>();
            if (array != null) {
                for (int i=0;i<array.length();i++){
                    JSONObject obj = array.getJSONObject(i);
                    // Each image value is a relative path joined to a fixed base address; the link
                    // is passed on unchanged.
                    pagerModels.add(new Pager_Model("https://shop.example/"+obj.getString("image"),obj.getString("link")));
                }
            }

            if (pagerModels != null && pagerModels.size()>0){
                adapter = new Pager_Adapter(pagerModels,getContext());
                viewPager.setAdapter(adapter);
                // Shows the first banner at once; the timer's first tick then moves to
                // currentPage.
                viewPager.setCurrentItem(0);
                viewPager.setClipToPadding(false);
                // With clipping off, neighbouring pages are drawn into the pager's padding, so
                // edges of the previous and next banners show beside the current one.
                viewPager.setClipChildren(false);
                // Keeps every banner page laid out; with 5 banners all 5 stay alive, so timed or
                // swiped moves never wait for a page to be rebuilt.
                viewPager.setOffscreenPageLimit(pagerModels.size());
                // Child 0 of a ViewPager2 is its inner RecyclerView, where the scrolling happens,
                // so the over-scroll effect is turned off on that view.
                viewPager.getChildAt(0).setOverScrollMode( RecyclerView.OVER_SCROLL_NEVER);
                CompositePageTransformer compositePageTransformer = new CompositePageTransformer();
                // Adds 40 pixels of spacing between adjacent pages.
                compositePageTransformer.addTransformer(new MarginPageTransformer(40));
                compositePageTransformer.addTransformer(new ViewPager2.PageTransformer() {
                    @Override
                    public void transformPage(@NonNull View page, float position) {
                        // Scales height by distance from the centre. Position 0 gives 1.0,
                        // position ±1 gives 0.85 and position 0.5 gives 0.925, so side banners
                        // look slightly shorter.
                        float r = 1 - Math.abs(position);
                        page.setScaleY(0.85f + r * 0.15f);
                    }
                });
                viewPager.setPageTransformer(compositePageTransformer);

                //Timer
                final Handler handler = new Handler();
                // Runs on the thread that created the Handler, because the Timer posts it there
                // rather than touching the pager from its own thread. It shows page currentPage
                // and then advances it; reaching the banner count, or passing it after a reload
                // with fewer banners, wraps to 0. With 3 banners the ticks show pages 1, 2, 0, 1,
                // and so on.
                final Runnable Update = new Runnable() {
                    public void run() {
                        if (currentPage >= pagerModels.size()) {
                            currentPage = 0;
                        }
                        viewPager.setCurrentItem(currentPage++, true);
                    }
                };

                // stop the slider timer of an earlier load before starting a new one
                if (timer != null) {
                    timer.cancel();
                }
                timer = new Timer(); // This will create a new Thread
                timer.schedule(new TimerTask() { // task to be scheduled
                    @Override
                    public void run() {
                        handler.post(Update);
                    }
                }, DELAY_MS, PERIOD_MS);

            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        // Each check compares the clicked id with one button's id, so one branch runs per click.
        // The search action carries type "1".
        if (v.getId()==R.id.HomeFragment_SearchButton){
            Bundle b = new Bundle();
            b.putString("type","1");
            FragmentUtils.sendActionToActivity(ACTION_SHOW_SEARCH, currentTab, true, fragmentInteractionCallback,b);
        }

        // The three "more" buttons share ACTION_SHOW_MARKET_LIST and differ only in the type
        // extra: "new", "rate" or "off", matching the newest, top-rated and discounted lists.
        if (v.getId()==R.id.HomeFragment_newmorebutton){
            Bundle b = new Bundle();
            b.putString("type","new");
            FragmentUtils.sendActionToActivity(ACTION_SHOW_MARKET_LIST, currentTab, true, fragmentInteractionCallback,b);
        }

        if (v.getId()==R.id.HomeFragment_bestmorebutton){
            Bundle b = new Bundle();
            b.putString("type","rate");
            FragmentUtils.sendActionToActivity(ACTION_SHOW_MARKET_LIST, currentTab, true, fragmentInteractionCallback,b);
        }

        if (v.getId()==R.id.HomeFragment_offermorebutton){
            Bundle b = new Bundle();
            b.putString("type","off");
            FragmentUtils.sendActionToActivity(ACTION_SHOW_MARKET_LIST, currentTab, true, fragmentInteractionCallback,b);
        }

        // The basket and map actions are sent with an empty bundle.
        if (v.getId()==R.id.HomeFragment_basketButton){
            Bundle b = new Bundle();
            FragmentUtils.sendActionToActivity(ACTION_SHOW_Basket, currentTab, true, fragmentInteractionCallback,b);
        }
        if (v.getId()==R.id.HomeFragment_addressLayout){
            Bundle b = new Bundle();
            FragmentUtils.sendActionToActivity(ACTION_SHOW_MAP, currentTab, true, fragmentInteractionCallback, b);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Refreshes the header from preferences. A missing addressName gives null, which the TextView
     * shows as empty text; a missing cart count shows "0".
     */
    public void checkPref(){
        SharedPreferences preferences = this.getContext().getSharedPreferences(User_Detail_Preferences, Context.MODE_PRIVATE);
        address_tv.setText(preferences.getString("addressName",null));
        if (preferences.getString("cartsNum",null)!=null){
            basketCount_tv.setText(preferences.getString("cartsNum",null));
        }else {
            basketCount_tv.setText("0");
        }
    }

    /**
     * Updates only the cart badge, with the same "0" fallback as checkPref; it runs for the
     * "changeCart" event.
     */
    public void changeCart(){
        SharedPreferences preferences = this.getContext().getSharedPreferences(User_Detail_Preferences, Context.MODE_PRIVATE);
        if (preferences.getString("cartsNum",null)!=null){
            basketCount_tv.setText(preferences.getString("cartsNum",null));
        }else {
            basketCount_tv.setText("0");
        }
    }

    /**
     * Refreshes the address label, the stored addressId and the badge, and reloads the screen only
     * if cityId differs from the one last used. Objects.equals treats two nulls as equal, so null
     * to null does not reload, while null to "7" does. A new addressId alone triggers no reload;
     * it is sent with the next request.
     */
    public void changeAddress(){
        SharedPreferences preferences = this.getContext().getSharedPreferences(User_Detail_Preferences, Context.MODE_PRIVATE);
        address_tv.setText(preferences.getString("addressName",null));
        addressId = preferences.getString("addressId",null);
        if (preferences.getString("cartsNum",null)!=null){
            basketCount_tv.setText(preferences.getString("cartsNum",null));
        }else {
            basketCount_tv.setText("0");
        }
        if (!Objects.equals(preferences.getString("cityId", null), cityId)){
            cityId = preferences.getString("cityId",null);
            // The shimmer is shown again because getHome hides it only after a successful load.
            shimmer.setVisibility(View.VISIBLE);
            getHome();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in onCreateView. The timer is cancelled so no further ticks
        // are posted for a pager whose view is gone.
        EventBus.getDefault().unregister(this);
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Delivered on the main thread, so the handlers may change views directly. Events whose action
     * is neither "changeCart" nor "changeAddress" are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.getBundle().getString("action").equals("changeCart")){
            changeCart();
        }
        if (event.getBundle().getString("action").equals("changeAddress")){
            changeAddress();
        }
    }
}
