/*
 * Shows one product's comments as a paged list loaded from the server, with a product header, the
 * basket count, the delivery address and a complete-purchase button. onCreateView reads the saved
 * user values, puts a null entry at the head of the list and requests page 1. That response builds
 * the Product_Model and the adapter. Scrolling to the end raises page, adds a row through the
 * adapter and requests the next page. setShopRecyler then removes that row, appends the comments
 * and refreshes the adapter. EventBus messages, received between registration in onCreateView and
 * unregistration in onDestroyView, update the cart count, the address and the product's in-cart
 * number.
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

public class ProductCommentFragment extends BaseFragment implements View.OnClickListener{



    /**
     * The caller's bundle is merged after the root flag, so an ".extra_is_root_fragment" key in it
     * overrides isRootFragment. The bundle must carry "productId", which onCreateView reads.
     */
    public static ProductCommentFragment newInstance(boolean isRootFragment, Bundle bundle) {
        Bundle arguments = new Bundle();
        arguments.putBoolean(".extra_is_root_fragment", isRootFragment);
        ProductCommentFragment fragment = new ProductCommentFragment();
        arguments.putAll(bundle);
        fragment.setArguments(arguments);
        return fragment;
    }
    private LinearLayout mShimmerViewContainer;
    public static final String User_Detail_Preferences = "userpreferences";
    public static final String ACTION_COMPELETE  = "productCommentaction.compelete";
    public static final String ACTION_BACK  = "productCommentaction.action.compelete";
    public static final String ACTION_CHANGE_CITY  = "productCommentaction.action.changecity";
    CustomDialogErrorConnect cde;
    ArrayList<Comment_Model> commentsArrayList = new ArrayList<>();
    LinearLayout complete_btn;
    RecyclerView comment_recyclerView;
    RelativeLayout back_btn;
    ProductComment_Adapter commentAdapter;
    Product_Model productModel;
    String securityKey;
    String productId;
    String addressId;
    String cityId;
    RelativeLayout basket_btn;
    TextView basketCount_tv , address_tv;
    Boolean isShow;

    /**
     * Set when the scroll listener requests another page and cleared once that page is merged.
     * While it is true, further scroll events start no request.
     */
    boolean isLoading = false;
    /**
     * page is sent as the page number and pageCount as the page size. Page 1 also fills the
     * product header.
     */
    int page = 1;
    int pageCount = 15;
    /**
     * Cleared once a page returns no comments, which stops all later scroll-triggered requests.
     */
    boolean isMore = true;


    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_product_comment, container, false);
        EventBus.getDefault().register(this);
        mShimmerViewContainer = view.findViewById(R.id.ProductCommentFragment_shimmer);

        complete_btn = view.findViewById(R.id.ProductCommentFragment_CompeleteBuyButton);
        back_btn = view.findViewById(R.id.ProductCommentFragment_BackButton);
        comment_recyclerView = view.findViewById(R.id.ProductCommentFragment_recycler);
        basket_btn = view.findViewById(R.id.ProductCommentFragment_BasketButton);
        basketCount_tv = view.findViewById(R.id.ProductCommentFragment_basketCountTv);
        address_tv = view.findViewById(R.id.ProductCommentFragment_AddressTv);
        // Any of these keys may be missing and stay null; they are passed to the request
        // unchanged.
        SharedPreferences prefs = getContext().getSharedPreferences(User_Detail_Preferences, Context.MODE_PRIVATE);
        securityKey = prefs.getString("securityKey", null);
        cityId = prefs.getString("cityId", null);
        addressId = prefs.getString("addressId", null);

        Bundle b = getArguments();
        // productId comes from the bundle passed to newInstance.
        productId  =  b.getString("productId");

        cde = new CustomDialogErrorConnect(getActivity());
        cde.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Dismissing the connection error dialog retries the request for the current page value.
        cde.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                getProductComments();
            }
        });
        back_btn.setOnClickListener(this);
        basket_btn.setOnClickListener(this);
        complete_btn.setOnClickListener(this);
        // The null entry sits at index 0, ahead of every comment. The end-of-list check in
        // setRecyclerScroll counts it. It also keeps commentsArrayList non-empty, so
        // setShopRecyler always reaches its adapter branch.
        commentsArrayList.add(null);
        getProductComments();
        setRecyclerScroll();
        return view;
    }


    public void setRecyclerScroll()
    {



        comment_recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener()
        {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState)
            {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy)
            {
                super.onScrolled(recyclerView, dx, dy);

                Log.e( "testscroll", "0");

                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

                if (!isLoading)
                {

                    Log.e( "testscroll", ".5");
                    // Fires when the last fully visible position equals the last list index. With
                    // the null entry plus 15 comments the size is 16, so position 15 must be fully
                    // visible.
                    if (layoutManager != null && layoutManager.findLastCompletelyVisibleItemPosition() == commentsArrayList.size() - 1)
                    {

                        Log.e( "testscroll", "1");
                        if(isMore)
                        {

                            Log.e( "testscroll", "2");
                            // page is raised before the request, so getProductComments sends the
                            // new value. isLoading is set first so that repeated onScrolled calls
                            // during the request do nothing.
                            page++;
                            isLoading = true;
                            commentAdapter.insertData();
                            recyclerView.scrollToPosition(commentsArrayList.size());

                            Log.e( "testscroll", "3");
                            getProductComments();
                        }


                    }
                }
            }
        });
    }


    public void getProductComments()
    {

        // page and pageCount are converted to strings at call time, so each call sends the current
        // page.
        Server_Helper helper = new Server_Helper(getContext());
        helper.get_product_comments(new Server_Helper.VolleyCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // Error is compared as the string "true". On an error response only a toast is
                    // shown: the shimmer stays visible and isLoading keeps its value.
                    if (jsonObject.getString("Error").equals("true")) {

                        Toast.makeText(getContext(), jsonObject.getString("ErrorMessage"), Toast.LENGTH_SHORT).show();

                    } else {
                        mShimmerViewContainer.setVisibility(View.GONE);
                        // Only the page-1 response fills productModel. setProductDetail runs
                        // before setShopRecyler, so the adapter created on the first load receives
                        // it.
                        if(page == 1)
                        {
                            setProductDetail(jsonObject);
                        }
                        setShopRecyler(jsonObject);
                    }


                } catch (Exception e) {

                }



            }

            @Override
            public void onError() {
                cde.show();
            }
        }, securityKey, productId, addressId, String.valueOf(page) , String.valueOf(pageCount));
    }

    public void setProductDetail(JSONObject jsonObject)
    {
        try {
            JSONObject detail = jsonObject.getJSONObject("product");

            // Most numeric fields are read as strings and parsed. A non-numeric value throws
            // NumberFormatException, which the catch here does not handle. It reaches the catch in
            // onSuccess, so setShopRecyler is skipped for that response.
            productModel = new Product_Model(Integer.parseInt(detail.getString("id")),Integer.parseInt(detail.getString("categoryId")),   Integer.parseInt(detail.getString("price")),
                    Integer.parseInt(detail.getString("finalPrice")), Integer.parseInt(detail.getString("rateCount")), Double.parseDouble(detail.getString("rate")),
                    detail.getString("name"), detail.getString("categoryName"), detail.getString("details"), detail.getString("image"),
                    detail.getInt("offPrice"),detail.getInt("numberInCart"));
            // The button's visibility follows the product's numberInCart from the server.
            setCompleteButton(Integer.parseInt(detail.getString("numberInCart")));

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void setShopRecyler(JSONObject jsonObject)
    {

        Log.e( "scrolltest", "4");
        // A true isLoading means this response answers a scroll request. removeData is paired with
        // the insertData call made when that page was requested, and it runs before new comments
        // are appended.
        if(isLoading)
        {
            Log.e( "scrolltest", "5");
            commentAdapter.removeData();
        }
        try {
            JSONArray commentArray = jsonObject.getJSONArray("comments");

            // An empty page ends paging. The rest still runs, so the adapter is refreshed and
            // isLoading is cleared.
            if(commentArray.length() == 0)
            {
                isMore = false;
            }

            if(commentArray != null) {

                for (int i = 0; i < commentArray.length(); i++) {

                    JSONObject jCommentItem = commentArray.getJSONObject(i);
                    commentsArrayList.add(new Comment_Model(jCommentItem.getString("userName"), jCommentItem.getString("text"),
                            jCommentItem.getString("answer"), jCommentItem.getString("createDate"), Double.valueOf(jCommentItem.getDouble("rate"))));

                }
            }

            Log.e( "scrolltest", "6");

            // Because of the null entry at index 0, the size here is at least 1, so this branch is
            // always taken.
            if(commentsArrayList != null && commentsArrayList.size() > 0)
            {

                // The first load creates the adapter and the layout manager. Later pages pass the
                // same list back through changeData instead of replacing the adapter.
                if(!isLoading) {

                    commentAdapter = new ProductComment_Adapter(commentsArrayList,productModel,fragmentInteractionCallback, currentTab);
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
                    linearLayoutManager.setReverseLayout(false);
                    comment_recyclerView.setHasFixedSize(true);
                    comment_recyclerView.setAdapter(commentAdapter);
                    comment_recyclerView.setLayoutManager(linearLayoutManager);


                }
                else
                {
                    Log.e( "scrolltest", "7");
                    commentAdapter.changeData(commentsArrayList);
                    Log.e( "qaqaqaqa", "3");
                    isLoading = false;
                }
            }



        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onClick(View view) {

        if(view.getId()==R.id.ProductCommentFragment_CompeleteBuyButton) {

            Bundle bundle = new Bundle();

            // The complete button and the basket button both send ACTION_COMPELETE with an empty
            // bundle.
            FragmentUtils.sendActionToActivity(ACTION_COMPELETE, currentTab, true, fragmentInteractionCallback, bundle);

        }

        if(view.getId()==R.id.ProductCommentFragment_BasketButton) {

            Bundle bundle = new Bundle();

            FragmentUtils.sendActionToActivity(ACTION_COMPELETE, currentTab, true, fragmentInteractionCallback, bundle);

        }

        if(view.getId()==R.id.ProductCommentFragment_BackButton) {

            Bundle bundle = new Bundle();

            // The back button hands the back action to the activity through the shared interaction
            // callback.
            FragmentUtils.sendActionToActivity(ACTION_BACK, currentTab, true, fragmentInteractionCallback, bundle);

        }



    }

    public void setCompleteButton(int numberInCart)
    {
        // A count of zero or less hides the button.
        if(numberInCart > 0)
        {
            complete_btn.setVisibility(View.VISIBLE);
        }
        else
            {
            complete_btn.setVisibility(View.GONE);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(hidden) {
            // Hide fragment
            isShow = false;
        } else {
            isShow = true;
            // Show fragment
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
     * cartsNum is stored as a string. When it is missing, the basket count shows "0".
     */
    public void changeCart()
    {
        SharedPreferences prefs = getContext().getSharedPreferences(User_Detail_Preferences, Context.MODE_PRIVATE);


        if(prefs.getString("cartsNum",null) != null)
        {
            basketCount_tv.setText(prefs.getString("cartsNum",null));
        }
        else{
            basketCount_tv.setText("0");
        }
    }


    /**
     * Reloads securityKey so that later requests use the latest value, then refreshes the address
     * text and the basket count.
     */
    public void changeAddress()
    {
        SharedPreferences prefs = getContext().getSharedPreferences(User_Detail_Preferences, Context.MODE_PRIVATE);
        securityKey = prefs.getString("securityKey", null);
        address_tv.setText(prefs.getString("addressName",null));
        if(prefs.getString("cartsNum",null) != null)
        {
            basketCount_tv.setText(prefs.getString("cartsNum",null));
        }
        else{
            basketCount_tv.setText("0");
        }
        // cityId holds the value captured in onCreateView or at the last reported change.
        // Objects.equals handles a null on either side.
        if(!Objects.equals(prefs.getString("cityId", null), cityId))
        {


            // cityId is updated only while visible. A change made while hidden is therefore
            // reported on the next onResume or onHiddenChanged(false).
            if(isShow)

            {
                cityId = prefs.getString("cityId",null);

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
     * Each message must carry an "action" string; if it is missing, the first equals call throws.
     * The three checks are independent, and each runs on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {

        if(event.getBundle().getString("action").equals("changeCart")) {
            changeCart();

        }

        if(event.getBundle().getString("action").equals("changeAddress")) {
            changeAddress();

        }

        if(event.getBundle().getString("action").equals("changeProductNumberInCart")) {

            // The event's integer id is compared by its string form. For example, productId "42"
            // matches getInt("productId") == 42. A match updates both the button and the adapter.
            if(productId.equals(String.valueOf(event.getBundle().getInt("productId"))))
            {
                setCompleteButton(event.getBundle().getInt("numberInCart"));
                if (commentAdapter != null) {
                    commentAdapter.changeNumberInCart(event.getBundle().getInt("numberInCart"));
                }
            }

        }

    }
}
