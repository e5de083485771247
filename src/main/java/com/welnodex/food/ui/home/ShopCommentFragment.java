/*
 * Shows a shop's comments in a list that loads more pages as the user scrolls to its end.
 * onCreateView reads shopId from the arguments, puts a null header entry at the start of the
 * comment list and requests page 1. A page-1 reply also builds the Shop_Model that the adapter
 * receives, and each page's comments are appended to that one shared list. The scroll listener,
 * getShopComments and setShopRecyler coordinate through page, isLoading and isMore. On resume or
 * unhide, changeAddress refreshes the address label and basket count, and while the fragment is
 * shown it reports a changed city to the activity instead of reloading.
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
import org.neshan.common.model.LatLng;
import org.neshan.mapsdk.MapView;

public class ShopCommentFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Sent by onClick and changeAddress through FragmentUtils.sendActionToActivity, each with an
     * empty Bundle.
     */
    public static final String ACTION_BACK = "detailmarketfragment.action.back";
    public static final String ACTION_BASKET = "detailmarketfragment.action.basket";
    public static final String ACTION_CHANGE_CITY = "detailmarketfragment.action.changecity";

    RelativeLayout back_btn;
    RelativeLayout basket_btn;

    RecyclerView comment_recyclerView;
    TextView basketCount_tv;

    TextView address_tv;

    ShopComment_Adapter commentAdapter;

    private LinearLayout mShimmerViewContainer;

    MapView map;
    LatLng shop_latlong;

    public static final String User_Detail_Preferences = "userpreferences";

    String securityKey;
    String cityId;

    String shopId;
    String categoryId;
    String tagId;
    String type;

    /**
     * The one list shared with the adapter. Index 0 holds the null header and later indices hold
     * comments in arrival order, so the last comment is at size() - 1.
     */
    ArrayList<Comment_Model> commentsArrayList = new ArrayList<>();
    /**
     * Set by setShopDetail from the page-1 reply and passed to the adapter when the adapter is
     * created. It stays null if that parse fails.
     */
    Shop_Model shopModel;

    /**
     * True after onResume or unhide, false after onPause or hide, and null before any of these has
     * run.
     */
    Boolean isShow;

    /**
     * page is the next page to request, starting at 1. pageCount is the page size sent to the
     * server. isLoading blocks new loads until a page has been merged. isMore turns false once a
     * page comes back empty.
     */
    boolean isLoading = false;
    int page = 1;
    int pageCount = 8;
    boolean isMore = true;

    CustomDialogErrorConnect cde;

    /**
     * The caller's bundle is merged after the root flag, so it can override that flag. The bundle
     * supplies the "shopId" that onCreateView reads.
     */
    public static ShopCommentFragment newInstance(boolean isRootFragment, Bundle bundle) {
        Bundle arguments = new Bundle();
        arguments.putBoolean(".extra_is_root_fragment", isRootFragment);


        ShopCommentFragment fragment = new ShopCommentFragment();
        arguments.putAll(bundle);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View mView = inflater.inflate(R.layout.fragment_shop_comment, container, false);

        EventBus.getDefault().register(this);

        mShimmerViewContainer = mView.findViewById(R.id.DetailMarketFragment_shimmer);
        back_btn = mView.findViewById(R.id.DetailMarketFragment_BackButton);
        comment_recyclerView = mView.findViewById(R.id.DetailMarketFragment_recycler);
        basket_btn = mView.findViewById(R.id.DetailMarketFragment_BasketButton);
        basketCount_tv = mView.findViewById(R.id.DetailMarketFragment_basketCountTv);
        address_tv = mView.findViewById(R.id.DetailMarketFragment_AddressTv);

        SharedPreferences sp = getContext().getSharedPreferences(User_Detail_Preferences, Context.MODE_PRIVATE);
        securityKey = sp.getString("securityKey", null);
        cityId = sp.getString("cityId", null);

        // This is null if the caller's bundle had no "shopId", and that null is then sent with
        // every comment request.
        shopId = getArguments().getString("shopId");

        cde = new CustomDialogErrorConnect(getActivity());
        cde.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Dismissing the error dialog retries the request using the current value of page.
        cde.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                getShopComments();
            }
        });

        back_btn.setOnClickListener(this);
        basket_btn.setOnClickListener(this);

        // Placeholder first item for the adapter's header row
        commentsArrayList.add(null);

        getShopComments();
        setRecyclerScroll();

        return mView;
    }


    /**
     * Requests the next page only when no load is pending, isMore is true and the last entry is
     * fully visible. Example: after 8 comments on page 1 the list has 9 entries, so when position
     * 8 becomes fully visible, page becomes 2. Then isLoading is set, insertData is called, the
     * list scrolls to index size() and the request is sent.
     */
    public void setRecyclerScroll() {
        comment_recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                Log.e("testscroll", "0");

                // getLayoutManager returns null until setShopRecyler sets one together with the
                // adapter, so commentAdapter always exists once this branch can be reached.
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (!isLoading) {
                    Log.e("testscroll", ".5");
                    // Load the next page once the last item is fully visible
                    if (linearLayoutManager != null && linearLayoutManager.findLastCompletelyVisibleItemPosition() == commentsArrayList.size() - 1) {
                        Log.e("testscroll", "1");

                        if (isMore) {
                            Log.e("testscroll", "2");
                            page++;
                            // Setting this before the request stops later scroll events from
                            // requesting again while the page is in flight.
                            isLoading = true;
                            commentAdapter.insertData();
                            recyclerView.scrollToPosition(commentsArrayList.size());
                            Log.e("testscroll", "3");
                            getShopComments();

                        }
                    }
                }
            }
        });
    }

    /**
     * A page-1 success builds shopModel before setShopRecyler runs, so the adapter it creates
     * receives the shop. Later pages only append comments. An "Error" reply shows a Toast and
     * leaves isLoading unchanged. Any exception ends in the empty catch.
     */
    public void getShopComments() {
        Server_Helper serverHelper = new Server_Helper(getContext());
        serverHelper.get_shop_comments(new Server_Helper.VolleyCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);

                    String error = jsonObject.getString("Error");

                    if (error.equals("true")) {
                        Toast.makeText(getContext(), jsonObject.getString("ErrorMessage"), Toast.LENGTH_SHORT).show();
                    } else {
                        mShimmerViewContainer.setVisibility(View.GONE);
                        if (page == 1) {
                            setShopDetail(jsonObject);
                        }
                        setShopRecyler(jsonObject);
                    }

                } catch (Exception ex) {

                }
            }

            @Override
            public void onError() {
                cde.show();
            }
        }, securityKey, shopId, String.valueOf(page), String.valueOf(pageCount));
    }

    /**
     * Category id strings go through Integer.parseInt. Its NumberFormatException escapes this
     * method's catch and reaches the one in getShopComments, which skips setShopRecyler for that
     * reply.
     */
    public void setShopDetail(JSONObject response) {
        try {
            JSONObject jsonObject = response.getJSONObject("shop");
            ArrayList<ShopCategory_Model> categoryModelArrayList = new ArrayList<>();
            JSONArray catArray = jsonObject.getJSONArray("categories");
            if (catArray != null) {
                for (int i = 0; i < catArray.length(); i++) {
                    JSONObject obj = catArray.getJSONObject(i);

                    ShopCategory_Model shopCategoryModel = new ShopCategory_Model(Integer.parseInt(obj.getString("id")), obj.getString("name"));
                    categoryModelArrayList.add(shopCategoryModel);
                }
            }
            ArrayList<String> shiftsArray = new ArrayList<>();
            JSONArray shiftsJson = jsonObject.getJSONArray("shifts");
            if (shiftsJson != null) {
                for (int i = 0; i < shiftsJson.length(); i++) {
                    shiftsArray.add(shiftsJson.getString(i));
                }
            }
            // location is [longitude, latitude]
            Shop_Model shopModel = new Shop_Model(jsonObject.getInt("id"),
                    jsonObject.getInt("maxOff"),
                    jsonObject.getDouble("rate"),
                    jsonObject.getInt("rateCount"),
                    jsonObject.getString("name"),
                    jsonObject.getString("address"),
                    jsonObject.getString("logo"),
                    jsonObject.getString("banner"),
                    jsonObject.getString("isOpen"),
                    jsonObject.getString("isFavorite"),
                    categoryModelArrayList,
                    shiftsArray,
                    jsonObject.getJSONArray("location").getDouble(1),
                    jsonObject.getJSONArray("location").getDouble(0)
            );
            this.shopModel = shopModel;
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Merges one reply into the shared list. When a next-page load is pending, removeData is
     * called on the adapter before the new comments are appended. The first merge creates the
     * adapter and layout manager. Later merges pass the same list to changeData and clear
     * isLoading, which is the only place it is reset.
     */
    public void setShopRecyler(JSONObject response) {
        Log.e("scrolltest", "4");
        if (isLoading) {
            Log.e("scrolltest", "5");
            commentAdapter.removeData();
        }
        try {
            JSONArray jsonArray = response.getJSONArray("comments");

            // Only an empty page ends paging. With 8 per page, a last page of 1 to 7 comments
            // still leaves isMore true, so one more request is made and its empty reply stops
            // further loads.
            if (jsonArray.length() == 0) {
                isMore = false;
            }
            if (jsonArray != null) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);

                    Comment_Model comment_model = new Comment_Model(
                            jsonObject.getString("userName"),
                            jsonObject.getString("text"),
                            jsonObject.getString("answer"),
                            jsonObject.getString("createDate"),
                            jsonObject.getDouble("rate")
                    );
                    commentsArrayList.add(comment_model);
                }
            }
            Log.e("scrolltest", "6");
            // This always holds because of the null placeholder, so the adapter is created even
            // when page 1 has no comments.
            if (commentsArrayList != null && commentsArrayList.size() > 0) {

                if (!isLoading) {
                    commentAdapter = new ShopComment_Adapter(commentsArrayList, shopModel, fragmentInteractionCallback, currentTab);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(
                            getContext(), RecyclerView.VERTICAL, false);
                    layoutManager.setReverseLayout(false);
                    comment_recyclerView.setHasFixedSize(true);
                    comment_recyclerView.setAdapter(commentAdapter);
                    comment_recyclerView.setLayoutManager(layoutManager);
                } else {
                    Log.e("scrolltest", "7");
                    commentAdapter.changeData(commentsArrayList);
                    Log.e("qaqaqaqa", "3");
                    isLoading = false;
                }

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onClick(View v) {

        // Clicks on any other view send nothing.
        if (v.getId() == R.id.DetailMarketFragment_BackButton) {
            Bundle args = new Bundle();

            FragmentUtils.sendActionToActivity(ACTION_BACK, currentTab,
                    true, fragmentInteractionCallback, args);
        }

        if (v.getId() == R.id.DetailMarketFragment_BasketButton) {
            Bundle args = new Bundle();

            FragmentUtils.sendActionToActivity(ACTION_BASKET, currentTab,
                    true, fragmentInteractionCallback, args);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Becoming visible runs changeAddress, so changes made elsewhere show up here.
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
        // isShow is set before changeAddress so that a city change found here is reported.
        isShow = true;
        changeAddress();
    }

    @Override
    public void onPause() {
        super.onPause();
        // While paused, changeAddress keeps the old cityId and sends nothing, so the change is
        // reported on the next resume or unhide.
        isShow = false;
    }

    public void changeCart(){
        SharedPreferences sp = getContext().getSharedPreferences(User_Detail_Preferences, Context.MODE_PRIVATE);
        // Shows "0" when no cart count has been stored.
        if (sp.getString("cartsNum", null) != null) {
            basketCount_tv.setText(sp.getString("cartsNum", null));
        }else {
            basketCount_tv.setText("0");
        }
    }

    /**
     * Re-reads securityKey so later page requests use the current key. When the stored city
     * differs from cityId and isShow is true, it adopts the new city and sends ACTION_CHANGE_CITY
     * without reloading comments. When the fragment is not shown, cityId is left unchanged, so the
     * same comparison triggers once the fragment is visible again.
     */
    public void changeAddress(){
        SharedPreferences sp = getContext().getSharedPreferences(User_Detail_Preferences, Context.MODE_PRIVATE);
        securityKey = sp.getString("securityKey", null);
        address_tv.setText(sp.getString("addressName", null));

        if (sp.getString("cartsNum", null) != null) {
            basketCount_tv.setText(sp.getString("cartsNum", null));
        }else {
            basketCount_tv.setText("0");
        }

        if (!Objects.equals(sp.getString("cityId", null), cityId) && isShow) {
            cityId = sp.getString("cityId", null);

            Bundle args = new Bundle();

            FragmentUtils.sendActionToActivity(ACTION_CHANGE_CITY, currentTab,
                    true, fragmentInteractionCallback, args);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in onCreateView, so each view lifetime registers once.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread. The "action" value selects changeCart or changeAddress, and
     * any other value does nothing.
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
