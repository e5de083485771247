/*
 * Lists the user's orders under two tabs, current orders and order history, loading them page by
 * page from Server_Helper into a RecyclerView. Selecting or reselecting a tab raises
 * listGeneration, clears the shared list and paging state, then calls history_active or history.
 * The scroll listener requests the next page when the last order is fully visible. Both fetchers
 * append to orderArrayList, which the adapter also holds, and use isLoading, isMore and page to
 * coordinate with the scroll listener. The header shows the chosen address and basket count from
 * the user preferences, refreshed on resume and by EventBus messages, and its buttons forward
 * actions to the activity.
 */
package com.welnodex.food.ui.order;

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
import androidx.appcompat.widget.TooltipCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welnodex.food.Dialog.CustomDialogErrorConnect;
import com.welnodex.food.Map.MessageEvent;
import com.welnodex.food.Navigation.BaseFragment;
import com.welnodex.food.Navigation.FragmentUtils;
import com.welnodex.food.Public.Server_Helper;
import com.welnodex.food.R;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

public class OrderFragment extends BaseFragment implements View.OnClickListener {
    /**
     * securityKey is read again on every changeAddress, so requests use the value currently
     * stored.
     */
    String securityKey, addressId, cityId, tagId, categoryId, type;
    private static final String ARGUMENT_KEY_IS_ROOT_FRAGMENT = ".extra_is_root_fragment";

    public static final String ACTION_SHOW_BASKET = "orderfragment.action.showbasket";
    public static final String ACTION_BACk = "orderfragment.action.back";
    public static final String ACTION_SHOW_ADDRESS = "orderfragment.action.showaddress";
    private LinearLayout mShimmerViewContainer;

    RecyclerView order_recyclerView;
    Order_Adapter orderAdapter;
    /**
     * Shared with orderAdapter: the adapter is built over this list, each page is appended to it,
     * and clear_recycler empties it in place.
     */
    ArrayList<Order_Model> orderArrayList = new ArrayList<>();
    /**
     * True while a next-page request is in flight. It blocks further scroll-triggered loads and
     * tells the fetchers to call removeData and changeData instead of building a new adapter.
     */
    boolean isLoading = false;
    // Raised on every tab selection, so that an answer asked for before it is dropped.
    int listGeneration = 0;
    /**
     * page is the 1-based page sent to the server and pageCount the page size, so the first
     * request asks for page 1 with 15 orders.
     */
    int page = 1, pageCount = 15;
    /**
     * Set false once a page comes back empty, which stops the scroll listener from asking for more
     * until clear_recycler resets it.
     */
    boolean isMore = true;

    TextView address_tv, basketCount_tv;
    LinearLayout address_layout;
    RelativeLayout back, basket_btn;
    TabLayout tab_layout;

    public static final String User_Detail_Preferences = "userpreferences";
    CustomDialogErrorConnect cde;

    public static OrderFragment newInstance(boolean isRootFragment) {
        Bundle args = new Bundle();
        args.putBoolean(ARGUMENT_KEY_IS_ROOT_FRAGMENT, isRootFragment);
        OrderFragment fragment = new OrderFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order, container, false);
        // Registered here and unregistered in onDestroyView, so the subscription lasts as long as
        // the view.
        EventBus.getDefault().register(this);
        SharedPreferences userDetail = getContext().getSharedPreferences(User_Detail_Preferences, Context.MODE_PRIVATE);
        securityKey = userDetail.getString("securityKey", null);

        back = view.findViewById(R.id.OrderFragment_BackButton);
        basket_btn = view.findViewById(R.id.OrderFragment_BasketButton);
        address_tv = view.findViewById(R.id.OrderFragment_AddressTv);
        address_layout = view.findViewById(R.id.OrderFragment_AddressLayout);
        basketCount_tv = view.findViewById(R.id.OrderFragment_basketCountTv);
        tab_layout = view.findViewById(R.id.OrderFragment_tabLayout);
        order_recyclerView = view.findViewById(R.id.OrderFragment_recycler);
        mShimmerViewContainer = view.findViewById(R.id.OrderFragment_shimmer);

        cde = new CustomDialogErrorConnect(getActivity());
        Objects.requireNonNull(cde.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Dismissing the error dialog repeats the request for the selected tab with the current
        // page, without clearing the list.
        cde.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (tab_layout.getSelectedTabPosition() == 0)
                    history_active();
                else
                    history();
            }
        });
        // The placeholder starts hidden and is shown only when a tab selection starts a fresh
        // load.
        mShimmerViewContainer.setVisibility(View.GONE);

        setRecyclerScroll();
        back.setOnClickListener(this);
        basket_btn.setOnClickListener(this);
        address_layout.setOnClickListener(this);

        // The tab listener is attached after both tabs are added, so setting up the tabs starts no
        // request; the first load comes from onStart.
        setTabLayout();
        return view;
    }

    public void setTabLayout() {
        tab_layout.addTab(tab_layout.newTab().setText("سفارشات جاری"));
        tab_layout.addTab(tab_layout.newTab().setText("سابقه سفارشات"));

        for (int i = 0; i < tab_layout.getTabCount(); i++) {
            if (tab_layout.getTabAt(i) != null) {
                // Removes the long-press tooltip from each tab's view.
                TooltipCompat.setTooltipText(tab_layout.getTabAt(i).view, null);
            }
        }
        tab_layout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Raising the generation before clearing means any reply still pending for the old
                // list is discarded when it arrives.
                listGeneration++;
                mShimmerViewContainer.setVisibility(View.VISIBLE);
                // Without an adapter the clear is skipped, so page, isMore and isLoading keep
                // their current values.
                if (orderAdapter != null)
                    clear_recycler();
                if (tab.getPosition() == 0)
                    history_active();
                else if (tab.getPosition() == 1)
                    history();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Calling selectTab on the tab that is already selected lands here instead of in
                // onTabSelected, so this repeats the same steps and both paths reload alike.
                listGeneration++;
                mShimmerViewContainer.setVisibility(View.VISIBLE);
                if (orderAdapter != null)
                    clear_recycler();
                if (tab.getPosition() == 0)
                    history_active();
                else if (tab.getPosition() == 1)
                    history();
            }
        });

    }

    public void setRecyclerScroll() {
        order_recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Paging starts when no load is in flight and the last fully visible row is the
                // last order, e.g. with 15 orders when row index 14 becomes fully visible.
                if (!isLoading) {
                    if (layoutManager != null && layoutManager.findLastCompletelyVisibleItemPosition() == orderArrayList.size() - 1) {
                        //bottom of list!
                        if (isMore) {
                            // Order matters: page is raised and isLoading set before the request,
                            // so the fetch asks for the next page and further scroll events are
                            // ignored until the reply arrives. The insertData call here is paired
                            // with removeData in the fetcher's reply.
                            page++;
                            isLoading = true;
                            orderAdapter.insertData();
                            // Scrolls to position orderArrayList.size(), one past the index of the
                            // last order.
                            recyclerView.scrollToPosition(orderArrayList.size());

                            if (tab_layout.getSelectedTabPosition() == 0)
                                history_active();
                            else
                                history();
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();

        // Selecting the first tab goes through onTabSelected or, when it is already selected,
        // onTabReselected. Both clear the list and load current orders from page 1, so every start
        // shows a fresh first page.
        TabLayout.Tab tab = tab_layout.getTabAt(0);
        tab_layout.selectTab(tab);

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing the fragment again resets it to the first tab in the same way as onStart.
        if (!hidden) {
            TabLayout.Tab tab = tab_layout.getTabAt(0);
            tab_layout.selectTab(tab);
        }
    }

    /**
     * Loads one page of current orders using page and pageCount and merges it into the list.
     * history does the same for past orders, so changes to the reply handling belong in both.
     */
    public void history_active() {
        order_recyclerView.setVisibility(View.VISIBLE);

        // Captured before the request; a tab change in between raises listGeneration, and the
        // reply is then dropped untouched.
        final int generation = listGeneration;
        Server_Helper server_helper = new Server_Helper(getContext());
        server_helper.history_active(new Server_Helper.VolleyCallback() {
            @Override
            public void onSuccess(String result) {
                if (generation != listGeneration) return;
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // A server-reported error shows its message and leaves the placeholder and
                    // isLoading as they are.
                    if (jsonObject.getString("Error").equals("true")) {
                        String ErrorMessage = jsonObject.getString("ErrorMessage");
                        Toast.makeText(getContext(), ErrorMessage, Toast.LENGTH_SHORT).show();
                    } else {
                        mShimmerViewContainer.setVisibility(View.GONE);
                        // Removes what insertData added when this page was requested, before the
                        // new orders are appended.
                        if (isLoading) {
                            Log.e("qaqaqaqa", "5");
                            orderAdapter.removeData();
                        }
                        JSONArray jsonArray = jsonObject.getJSONArray("orders");

                        // An empty page ends paging for this list.
                        if (jsonArray.length() == 0) {
                            isMore = false;
                        }
                        if (jsonArray != null) {
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject tempJsonObject = jsonArray.getJSONObject(i);
                                // status is the marker string "null" or "not_null", derived from
                                // commentPack and handed to Order_Model.
                                String status = null;
                                if (tempJsonObject.get("commentPack").toString() == "null") {
                                    status = "null";
                                    Log.e("tetsteste", "null");
                                } else {
                                    status = "not_null";
                                    Log.e("tetsteste", "not_null");
                                }
                                // Each order is appended to the shared list. A missing key throws
                                // JSONException, which is caught below and shown as the error
                                // dialog.
                                orderArrayList.add(new Order_Model(tempJsonObject.getInt("id"), tempJsonObject.getInt("addressId"), tempJsonObject.getInt("price"),
                                        tempJsonObject.getInt("discount"), tempJsonObject.getInt("deliveryPrice"), tempJsonObject.getString("orderDate"), tempJsonObject.getString("state"),
                                        tempJsonObject.getString("addressName"), tempJsonObject.getString("preparingTime"), status, tempJsonObject.getString("shopName"),
                                        tempJsonObject.getString("shopLogo")));

                                Log.e("testorder2", "1");

                            }
                        }
                        Log.e("testorder2", "2");
                        if (orderArrayList != null) {
                            if (orderArrayList.size() > 0) {
                                // The first page builds the adapter over the shared list. Later
                                // pages pass the grown list to changeData and clear isLoading, so
                                // scrolling can request the next page.
                                if (!isLoading) {

                                    orderAdapter = new Order_Adapter(orderArrayList, fragmentInteractionCallback, currentTab);
                                    LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
                                    mLayoutManager.setReverseLayout(false);
                                    order_recyclerView.setHasFixedSize(true);
                                    order_recyclerView.setAdapter(orderAdapter);
                                    order_recyclerView.setLayoutManager(mLayoutManager);
                                } else {
                                    orderAdapter.changeData(orderArrayList);
                                    Log.e("qaqaqaqa", "3");
                                    isLoading = false;
                                }
                            } else {
                                // An empty list hides the recycler; the next fetch makes it
                                // visible again when it starts.
                                order_recyclerView.setVisibility(View.GONE);
                            }
                        }


                    }
                } catch (Exception e) {
                    // Any failure in parsing or building models opens the error dialog, whose
                    // dismissal retries the selected tab.
                    cde.show();
                }
            }

            @Override
            public void onError() {
                cde.show();
            }
        }, securityKey, String.valueOf(page), String.valueOf(pageCount));


    }

    /**
     * Same flow as history_active, but for the order-history request, with the same paging state,
     * generation check and reply format.
     */
    public void history() {
        order_recyclerView.setVisibility(View.VISIBLE);

        final int generation = listGeneration;
        Server_Helper server_helper = new Server_Helper(getContext());
        server_helper.history(new Server_Helper.VolleyCallback() {
            @Override
            public void onSuccess(String result) {
                // Drops replies made stale by a tab change, as in history_active.
                if (generation != listGeneration) return;
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.getString("Error").equals("true")) {
                        String ErrorMessage = jsonObject.getString("ErrorMessage");
                        Toast.makeText(getContext(), ErrorMessage, Toast.LENGTH_SHORT).show();
                    } else {
                        mShimmerViewContainer.setVisibility(View.GONE);
                        if (isLoading) {
                            Log.e("qaqaqaqa", "5");
                            orderAdapter.removeData();
                        }
                        JSONArray jsonArray = jsonObject.getJSONArray("orders");

                        if (jsonArray.length() == 0) {
                            isMore = false;
                        }
                        if (jsonArray != null) {
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject tempJsonObject = jsonArray.getJSONObject(i);
                                String status = null;
                                if (tempJsonObject.get("commentPack").toString() == "null") {
                                    status = "null";
                                    Log.e("tetsteste", "null");
                                } else {
                                    status = "not_null";
                                    Log.e("tetsteste", "not_null");
                                }
                                orderArrayList.add(new Order_Model(tempJsonObject.getInt("id"), tempJsonObject.getInt("addressId"), tempJsonObject.getInt("price"),
                                        tempJsonObject.getInt("discount"), tempJsonObject.getInt("deliveryPrice"), tempJsonObject.getString("orderDate"), tempJsonObject.getString("state"),
                                        tempJsonObject.getString("addressName"), tempJsonObject.getString("preparingTime"), status, tempJsonObject.getString("shopName"),
                                        tempJsonObject.getString("shopLogo")));
                            }
                        }
                        if (orderArrayList != null) {
                            if (orderArrayList.size() > 0) {
                                if (!isLoading) {

                                    orderAdapter = new Order_Adapter(orderArrayList, fragmentInteractionCallback, currentTab);
                                    LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
                                    mLayoutManager.setReverseLayout(false);
                                    order_recyclerView.setHasFixedSize(true);
                                    order_recyclerView.setAdapter(orderAdapter);
                                    order_recyclerView.setLayoutManager(mLayoutManager);
                                } else {
                                    orderAdapter.changeData(orderArrayList);
                                    Log.e("qaqaqaqa", "3");
                                    isLoading = false;
                                }
                            } else {
                                order_recyclerView.setVisibility(View.GONE);
                            }
                        }
                    }
                } catch (Exception e) {
                    cde.show();
                }
            }

            @Override
            public void onError() {
                cde.show();
            }
        }, securityKey, String.valueOf(page), String.valueOf(pageCount));


    }

    /**
     * Resets paging so the next fetch starts a fresh list at page 1. The list is cleared in place
     * because the adapter holds the same instance.
     */
    public void clear_recycler() {
        // Drops the recycler's child views at once; since isLoading is reset below, the next
        // successful reply builds a new adapter.
        order_recyclerView.removeAllViews();
        orderArrayList.clear();
        page = 1;
        isMore = true;
        isLoading = false;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Refreshes the header from the preferences each time the fragment resumes, picking up
        // address or login changes made elsewhere.
        changeAddress();

    }

    /**
     * Shows the stored cart count, or 0 when none is stored.
     */
    public void changeCart() {
        SharedPreferences userDetail = getContext().getSharedPreferences(User_Detail_Preferences, Context.MODE_PRIVATE);
        if (userDetail.getString("cartsNum", null) != null)
            basketCount_tv.setText(userDetail.getString("cartsNum", null));
        else
            basketCount_tv.setText("0");
    }

    /**
     * Also reads securityKey and addressId again, so later requests use the current values. A
     * missing addressName leaves the label empty.
     */
    public void changeAddress() {
        SharedPreferences userDetail = getContext().getSharedPreferences(User_Detail_Preferences, Context.MODE_PRIVATE);
        securityKey = userDetail.getString("securityKey", null);
        address_tv.setText(userDetail.getString("addressName", null));
        addressId = userDetail.getString("addressId", null);

        if (userDetail.getString("cartsNum", null) != null)
            basketCount_tv.setText(userDetail.getString("cartsNum", null));
        else
            basketCount_tv.setText("0");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus delivers this on the main thread. The bundle's action string picks the refresh, and
     * other actions are ignored.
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

    @Override
    public void onClick(View v) {
        // Each button only forwards its action with an empty bundle for currentTab; the activity
        // does the navigation.
        if (v.getId() == R.id.OrderFragment_BackButton) {
            Bundle bundle = new Bundle();
            FragmentUtils.sendActionToActivity(ACTION_BACk, currentTab, true, fragmentInteractionCallback, bundle);
        }
        if (v.getId() == R.id.OrderFragment_BasketButton) {
            Bundle bundle = new Bundle();
            FragmentUtils.sendActionToActivity(ACTION_SHOW_BASKET, currentTab, true, fragmentInteractionCallback, bundle);
        }
        if (v.getId() == R.id.OrderFragment_AddressLayout) {
            Bundle bundle = new Bundle();
            FragmentUtils.sendActionToActivity(ACTION_SHOW_ADDRESS, currentTab, true, fragmentInteractionCallback, bundle);
        }

    }
}
