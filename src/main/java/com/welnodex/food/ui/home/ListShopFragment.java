/*
 * Shows a paged, vertically scrolling list of shops for one of five listing modes named by the
 * "type" argument: category, tag, new, rate or off. Each mode has its own Server_Helper request,
 * sent with the stored security key, the city id, the page number and the page size. Every
 * successful response goes through setShopRecyler, which appends the parsed shops to
 * shopsArrayList and either builds the adapter or refreshes it. The page, isLoading and isMore
 * fields link the scroll listener, the fetchers and the parser. onResume and EventBus messages
 * refresh the address and basket count from shared preferences, and a changed city reloads the
 * list from page one.
 */
package com.welnodex.food.ui.home;

import android.content.Context;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welnodex.food.Dialog.CustomDialogErrorConnect;
import com.welnodex.food.Map.MessageEvent;
import com.welnodex.food.Navigation.BaseFragment;
import com.welnodex.food.Navigation.FragmentUtils;
import com.welnodex.food.Public.Server_Helper;
import com.welnodex.food.R;

import java.util.ArrayList;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ListShopFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Each action string is forwarded to the hosting activity by onClick, one per tapped control.
     */
    public static final String ACTION_BACk = "action.back";
    public static final String ACTION_SHOW_SEARCH = "listmarket.action.showsearch";
    public static final String ACTION_SHOW_BASKET = "listmarket.action.showbasket";
    public static final String ACTION_SHOW_ADDRESS = "listmarket.action.showaddress";


    /**
     * Name of the preferences file that holds securityKey, cityId, addressName and cartsNum.
     */
    public static final String User_Detail_Preferences = "userpreferences";
    RelativeLayout back,basket_btn;
    CustomDialogErrorConnect cde;
    RecyclerView shop_recyclerView;
    Shop_Vertical_Adapter shopVerticalAdapter;
    RelativeLayout search_layout;
    LinearLayout address_layout;
    TextView address_tv;
    TextView basketCount_tv;
    private LinearLayout mShimmerViewContainer;

    /**
     * Collects shops across every loaded page in server order. The same list is passed to the
     * adapter constructor and to changeData, and its size tells the scroll listener which row is
     * last.
     */
    ArrayList<Shop_Model>shopsArrayList=new ArrayList<>();

    /**
     * cityId is the city of the listing on screen; changeAddress compares it with the stored value
     * to detect a city change.
     */
    String securityKey,cityId,categoryId,tagId;
    String type;

    /**
     * Set by the scroll listener when it requests another page and cleared by setShopRecyler once
     * that page is applied. While it is true, no further page is requested, and setShopRecyler
     * calls removeData and changeData instead of building a new adapter.
     */
    boolean isLoading=false;

    /**
     * One-based page number sent as a string along with pageCount, so each request asks for eight
     * shops. After two scroll loads page is 3.
     */
    int page=1;
    int pageCount=8;

    /**
     * Cleared when a response carries an empty "shops" array, which stops scroll paging until
     * changeAddress resets it.
     */
    boolean isMore=true;

    /**
     * The caller's bundle is merged after the root flag, so it must supply "type", plus
     * "categoryId" or "tagId" for those modes. Any key it carries, the root flag included,
     * overrides what was put before it.
     */
    public static ListShopFragment newInstance(boolean isRoot, Bundle bundle) {

        Bundle args = new Bundle();
        args.putBoolean(".extra_is_root_fragment", isRoot);
        ListShopFragment fragment = new ListShopFragment();
        args.putAll(bundle);
        fragment.setArguments(args);
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_list_shop, container, false);
        // Paired with the unregister in onDestroyView, so events arrive only while this view
        // exists.
        EventBus.getDefault().register(this);

        back = view.findViewById(R.id.ListmarketFragment_BackButton);
        basket_btn = view.findViewById(R.id.ListmarketFragment_BasketButton);
        mShimmerViewContainer = view.findViewById(R.id.shimmer_view_container);
        shop_recyclerView = view.findViewById(R.id.ListmarketFragment_recycler);
        search_layout=view.findViewById(R.id.ListmarketFragment_searchlayout);
        address_layout=view.findViewById(R.id.ListmarketFragment_AddressLayout);
        address_tv=view.findViewById(R.id.ListmarketFragment_AddressTv);

        basketCount_tv=view.findViewById(R.id.ListmarketFragment_basketCountTv);

        // Read once per view; afterwards cityId changes only through changeAddress.
        SharedPreferences sh = getContext().getSharedPreferences(User_Detail_Preferences, Context.MODE_PRIVATE);
        securityKey=sh.getString("securityKey", null);
        cityId=sh.getString("cityId", null);

        // A transparent window background lets only the dialog's own layout draw. The dialog is
        // shown by every fetcher's onError.
        cde = new CustomDialogErrorConnect(getActivity());
        cde.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Retry the current listing once the connection error dialog is closed
        cde.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // The retry sends the current page value, so a failed next-page request asks for
                // the same page again.
                if(type.equals("category")){
                    getShopByCategory();
                }else if(type.equals("tag")){
                    getShopByTag();
                }else if(type.equals("new")){
                    getShopByNew();
                }else if(type.equals("rate")){
                    getShopByRate();
                }else if(type.equals("off")){
                    getShopByOff();
                }
            }
        });

        back.setOnClickListener(this);
        search_layout.setOnClickListener(this);
        basket_btn.setOnClickListener(this);
        address_layout.setOnClickListener(this);

        // Picks the first request from the mode. A type outside the five known values starts no
        // request and leaves the shimmer container showing.
        type=getArguments().getString("type");
        if(type.equals("category")){
            categoryId=getArguments().getString("categoryId");
            getShopByCategory();
        }else if(type.equals("tag")){
            tagId=getArguments().getString("tagId");
            getShopByTag();
        }else if(type.equals("new")){
            getShopByNew();
        }else if(type.equals("rate")){
            getShopByRate();
        }else  if(type.equals("off")) {
            getShopByOff();
        }


        // Attached once per view creation; paging works only after the first page has set the
        // layout manager.
        setRecyclerScroll();


        return view;
    }


    public void setRecyclerScroll(){
       shop_recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
           @Override
           public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
               super.onScrollStateChanged(recyclerView, newState);
           }

           @Override
           public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
               super.onScrolled(recyclerView, dx, dy);


               // Until setShopRecyler sets the layout manager this returns null, hence the null
               // check below.
               LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

               // Load the next page when the last item becomes fully visible
               if (!isLoading) {
                   // With eight shops loaded, the trigger fires when position 7 is fully on
                   // screen.
                   if (linearLayoutManager != null && linearLayoutManager.findLastCompletelyVisibleItemPosition() == shopsArrayList.size() - 1) {
                       if (isMore){
                           // Incremented before the request, so the first scroll load sends page
                           // 2.
                           page=page+1;
                           isLoading = true;
                           // Paired with the removeData call that setShopRecyler makes while
                           // isLoading is true. The scroll targets index shopsArrayList.size(),
                           // one past the last shop.
                           shopVerticalAdapter.insertData();
                           recyclerView.scrollToPosition(shopsArrayList.size());

                           if(type.equals("category")){
                               getShopByCategory();
                           }else if(type.equals("tag")){
                               getShopByTag();
                           }else if(type.equals("new")){
                               getShopByNew();
                           }else if(type.equals("rate")){
                               getShopByRate();
                           }else if(type.equals("off")){
                               getShopByOff();
                           }

                       }

                   }
               }
           }
       });
   }

    /**
     * Sends the category request. Its response handling is repeated in the tag, new, rate and off
     * fetchers. Any exception thrown during parsing lands in the empty catch, which leaves the
     * screen as it was.
     */
    public void getShopByCategory() {
        Server_Helper sh = new Server_Helper(getContext());
        sh.get_shops_by_category(new Server_Helper.VolleyCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject_all = new JSONObject(result);
                    // "Error" is read as a string and compared with "true". On a server error the
                    // message appears in a toast and the shimmer stays visible.
                    if (jsonObject_all.getString("Error").equals("true")) {
                        Toast.makeText(getContext(), jsonObject_all.getString("ErrorMessage"), Toast.LENGTH_SHORT).show();
                    } else {
                        mShimmerViewContainer.setVisibility(View.GONE);
                        setShopRecyler(jsonObject_all);
                    }
                } catch (Exception ec) {

                }
            }

            @Override
            public void onError() {
               // Shows the connection dialog; dismissing it repeats the request for the current
               // mode.
               cde.show();
            }
        }, securityKey,cityId,categoryId,String.valueOf(page),String.valueOf(pageCount));
    }


    /**
     * Same flow as the category fetcher, sending tagId in place of categoryId.
     */
    public void getShopByTag() {
        Server_Helper sh = new Server_Helper(getContext());
        sh.get_shops_by_tag(new Server_Helper.VolleyCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject_all = new JSONObject(result);
                    if (jsonObject_all.getString("Error").equals("true")) {
                        Toast.makeText(getContext(), jsonObject_all.getString("ErrorMessage"), Toast.LENGTH_SHORT).show();
                    } else {
                        mShimmerViewContainer.setVisibility(View.GONE);
                        setShopRecyler(jsonObject_all);
                    }
                } catch (Exception ec) {

                }
            }

            @Override
            public void onError() {
                cde.show();
            }
        }, securityKey,cityId,tagId,String.valueOf(page),String.valueOf(pageCount));
    }

    /**
     * Same flow, with no filter id between the city and the paging values.
     */
    public void getShopByNew() {
        Server_Helper sh = new Server_Helper(getContext());
        sh.get_shops_by_new(new Server_Helper.VolleyCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject_all = new JSONObject(result);
                    if (jsonObject_all.getString("Error").equals("true")) {
                        Toast.makeText(getContext(), jsonObject_all.getString("ErrorMessage"), Toast.LENGTH_SHORT).show();
                    } else {
                        mShimmerViewContainer.setVisibility(View.GONE);
                        setShopRecyler(jsonObject_all);
                    }
                } catch (Exception ec) {

                }
            }

            @Override
            public void onError() {
                cde.show();
            }
        }, securityKey,cityId,String.valueOf(page),String.valueOf(pageCount));
    }

    /**
     * Same flow as the new-shops fetcher, calling the rate request.
     */
    public void getShopByRate() {
        Server_Helper sh = new Server_Helper(getContext());
        sh.get_shops_by_rate(new Server_Helper.VolleyCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject_all = new JSONObject(result);
                    if (jsonObject_all.getString("Error").equals("true")) {
                        Toast.makeText(getContext(), jsonObject_all.getString("ErrorMessage"), Toast.LENGTH_SHORT).show();
                    } else {
                        mShimmerViewContainer.setVisibility(View.GONE);
                        setShopRecyler(jsonObject_all);
                    }
                } catch (Exception ec) {

                }
            }

            @Override
            public void onError() {
                cde.show();
            }
        }, securityKey,cityId,String.valueOf(page),String.valueOf(pageCount));
    }

    /**
     * Same flow as the new-shops fetcher, calling the off request.
     */
    public void getShopByOff() {
        Server_Helper sh = new Server_Helper(getContext());
        sh.get_shops_by_off(new Server_Helper.VolleyCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject_all = new JSONObject(result);
                    if (jsonObject_all.getString("Error").equals("true")) {
                        Toast.makeText(getContext(), jsonObject_all.getString("ErrorMessage"), Toast.LENGTH_SHORT).show();
                    } else {
                        mShimmerViewContainer.setVisibility(View.GONE);
                        setShopRecyler(jsonObject_all);
                    }
                } catch (Exception ec) {

                }
            }

            @Override
            public void onError() {
                cde.show();
            }
        }, securityKey,cityId,String.valueOf(page),String.valueOf(pageCount));
    }




    /**
     * Appends one response page to shopsArrayList and then shows the list, either through a new
     * adapter or by refreshing the existing one.
     */
    public void setShopRecyler(JSONObject object){
        // Undoes the insertData made by the scroll listener before the new page's shops are added.
        if(isLoading){
            Log.e("qaqaqaqa","5");
            shopVerticalAdapter.removeData();
        }

        JSONArray jsonArray;

        try
        {
            jsonArray = object.getJSONArray("shops");
            Log.e("qaqaqaqa", "jsonarrsy size: " + jsonArray.length());
            // An empty page only clears isMore; the method goes on, so the shops already loaded
            // stay shown.
            if (jsonArray.length()==0){
                isMore=false;
            }
            if (jsonArray != null) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    ArrayList<ShopCategory_Model> shopCategory_models=new ArrayList<>();
                    JSONObject jsonObject = jsonArray.getJSONObject(i);

                    // A missing "categories" or "shifts" key throws JSONException, which the outer
                    // catch handles. That ends parsing of the rest of the page and skips the
                    // adapter update, while shops already appended stay in the list.
                    JSONArray jsonArray1=jsonObject.getJSONArray("categories");
                    if (jsonArray1!=null){
                        for (int ii = 0; ii < jsonArray1.length(); ii++) {
                            JSONObject jsonObject1 = jsonArray1.getJSONObject(ii);
                            // Category ids arrive as strings. A non-numeric id throws
                            // NumberFormatException, which is not a JSONException, so it passes to
                            // the fetcher's catch instead.
                            shopCategory_models.add(new ShopCategory_Model(Integer.parseInt(jsonObject1.getString("id")),
                                    jsonObject1.getString("name")));

                        }
                    }


                    ArrayList<String> worktimes_array=new ArrayList<>();
                    JSONArray jsonArray_worktimes=jsonObject.getJSONArray("shifts");
                    if (jsonArray_worktimes!=null) {
                        for (int iii = 0; iii < jsonArray_worktimes.length(); iii++) {
                            worktimes_array.add(jsonArray_worktimes.getString(iii));

                        }
                    }


                    // isOpen and isFavorite are kept as strings. The two location values are
                    // passed in reverse array order, element 1 first and element 0 second.
                    Shop_Model model = new Shop_Model(jsonObject.getInt("id"),
                            jsonObject.getInt("maxOff"),
                            jsonObject.getDouble("rate"),
                            jsonObject.getInt("rateCount"),
                            jsonObject.getString("name"),
                            jsonObject.getString("address"),
                            jsonObject.getString("logo"),
                            jsonObject.getString("banner"), jsonObject.getString("isOpen"),
                            jsonObject.getString("isFavorite"),
                            shopCategory_models,worktimes_array,

                            jsonObject.getJSONArray("location").getDouble(1),
                            jsonObject.getJSONArray("location").getDouble(0));

                    shopsArrayList.add(model);

                }
            }





            if(shopsArrayList !=null) {
                if(shopsArrayList.size()>0) {
                    shop_recyclerView.setVisibility(View.VISIBLE);
                    Log.e("qaqaqaqa","1");

                    Log.e("qaqaqaqa", "shopsize : " + shopsArrayList.size());
                    // On a first load or a city reload, isLoading is false, so a fresh adapter and
                    // vertical layout manager are installed. After a scroll load, the grown list
                    // goes to changeData, and clearing isLoading re-enables the scroll trigger.
                    if (!isLoading) {
                        shopVerticalAdapter = new Shop_Vertical_Adapter(shopsArrayList, fragmentInteractionCallback, currentTab);
                        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);

                        layoutManager.setReverseLayout(false);
                        shop_recyclerView.setHasFixedSize(true);
                        shop_recyclerView.setAdapter(shopVerticalAdapter);
                        shop_recyclerView.setLayoutManager(layoutManager);
                    }else {
                        shopVerticalAdapter.changeData(shopsArrayList);
                        Log.e("qaqaqaqa","3");

                        isLoading = false;
                    }
                }
                else {
                    // Hidden only when no shops were loaded at all; the shimmer was already hidden
                    // by the fetcher.
                    shop_recyclerView.setVisibility(View.GONE);
                }
            }

        }
        catch (JSONException e1)
        {
            e1.printStackTrace();
        }


    }




    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    /**
     * Every branch sends an empty bundle together with currentTab and fragmentInteractionCallback,
     * which are inherited from BaseFragment.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ListmarketFragment_BackButton) {
            Bundle bundle = new Bundle();

            FragmentUtils.sendActionToActivity(ACTION_BACk, currentTab, true, fragmentInteractionCallback, bundle);
        }

        if (view.getId() == R.id.ListmarketFragment_BasketButton) {
            Bundle bundle = new Bundle();


            FragmentUtils.sendActionToActivity(ACTION_SHOW_BASKET, currentTab, true, fragmentInteractionCallback, bundle);
        }

        if (view.getId() == R.id.ListmarketFragment_searchlayout) {
            Bundle bundle = new Bundle();


            FragmentUtils.sendActionToActivity(ACTION_SHOW_SEARCH, currentTab, true, fragmentInteractionCallback, bundle);
        }

        if (view.getId() == R.id.ListmarketFragment_AddressLayout) {
            Bundle bundle = new Bundle();


            FragmentUtils.sendActionToActivity(ACTION_SHOW_ADDRESS, currentTab, true, fragmentInteractionCallback, bundle);
        }
    }


    /**
     * Returning to this screen re-reads the address and the basket count, and reloads the list if
     * the city changed meanwhile.
     */
    @Override
    public void onResume(){
        super.onResume();
       changeAddress();
    }

    /**
     * The count is stored as a string; when it is absent, "0" is shown.
     */
    public void changeCart(){
        SharedPreferences sh = getContext().getSharedPreferences(User_Detail_Preferences, Context.MODE_PRIVATE);

        if (sh.getString("cartsNum", null)!=null) {
            basketCount_tv.setText(sh.getString("cartsNum", null));
        }else {
            basketCount_tv.setText("0");
        }
    }

    public void changeAddress(){
        SharedPreferences sh = getContext().getSharedPreferences(User_Detail_Preferences, Context.MODE_PRIVATE);

        // When addressName is absent, setText receives null and the label shows empty text.
        address_tv.setText(sh.getString("addressName", null));

        if (sh.getString("cartsNum", null)!=null) {
            basketCount_tv.setText(sh.getString("cartsNum", null));
        }else {
            basketCount_tv.setText("0");
        }

        // Reload the list from the first page when the selected city changed
        if (!Objects.equals(sh.getString("cityId", null), cityId)){
            cityId=sh.getString("cityId", null);
            mShimmerViewContainer.setVisibility(View.VISIBLE);
            // Clearing the list and resetting page and isMore makes the next response rebuild the
            // adapter from page one. The shimmer shows until that response arrives.
            shopsArrayList.clear();
            page=1;
            isMore=true;
             if(type.equals("category")){
                    getShopByCategory();
                }else if(type.equals("tag")){
                    getShopByTag();
                }else if(type.equals("new")){
                    getShopByNew();
                }else if(type.equals("rate")){
                    getShopByRate();
                }else if(type.equals("off")){
                    getShopByOff();
                }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread because both handlers touch views. The event bundle must carry an
     * "action" value; "changeCart" updates only the count, while "changeAddress" may also reload
     * the list.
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

}
