/*
 * Lets the user search for shops by typed text within the stored city, and lists the matches. Each
 * edit to the search field restarts a one-second Timer. The timer's task moves to the UI thread
 * and calls searchShop, which sends the security key, city id and text to Server_Helper and hands
 * a successful reply to setShopRecyler. The connection-error dialog retries the search when it is
 * dismissed. onResume and EventBus messages refresh the address label and basket count from shared
 * preferences, and a changed stored city starts a new search. onDestroyView undoes the EventBus
 * registration made in onCreateView and cancels any pending timer.
 */
package com.welnodex.food.ui.home;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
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
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchShopFragment extends BaseFragment implements View.OnClickListener {

    /**
     * onClick sends one of these per button. Each button sends an empty Bundle, so the action
     * string is the only thing that tells the three clicks apart.
     */
    public static final String ACTION_BACk = "searchmarket.action.back";
    public static final String ACTION_SHOW_BASKET = "searchmarket.action.showbasket";
    public static final String ACTION_SHOW_ADDRESS = "searchmarket.action.showaddress";

    Shop_Vertical_Adapter shopVerticalAdapter;

    RelativeLayout back;
    RelativeLayout basket_btn;

    private LinearLayout mShimmerViewContainer;

    RecyclerView shop_recyclerView;
    LinearLayout address_layout;
    EditText address_ed;
    TextView address_tv;
    TextView basketCount_tv;

    public static final String User_Detail_Preferences = "userpreferences";

    String securityKey;
    /**
     * City sent with every search. changeAddress compares it with the stored value to detect a
     * city change.
     */
    String cityId;

    boolean isLoading = false;
    int page = 1;
    int pageCount = 8;
    boolean isMore = true;

    CustomDialogErrorConnect cde;

    /**
     * The caller's bundle is merged after the root flag is written, so a ".extra_is_root_fragment"
     * key inside that bundle overrides isRootFragment.
     */
    public static SearchShopFragment newInstance(boolean isRootFragment, Bundle bundle) {
        Bundle arguments = new Bundle();
        arguments.putBoolean(".extra_is_root_fragment", isRootFragment);
        SearchShopFragment fragment = new SearchShopFragment();
        arguments.putAll(bundle);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View mView = inflater.inflate(R.layout.fragment_search_shop, container, false);

        EventBus.getDefault().register(this);

        back = mView.findViewById(R.id.SearchmarketFragment_BackButton);
        basket_btn = mView.findViewById(R.id.SearchmarketFragment_BasketButton);
        mShimmerViewContainer = mView.findViewById(R.id.shimmer_view_container);
        shop_recyclerView = mView.findViewById(R.id.SearchmarketFragment_recycler);
        address_layout=mView.findViewById(R.id.SearchmarketFragment_AddressLayout);
        address_ed=mView.findViewById(R.id.SearchmarketFragment_AddressEd);
        address_tv=mView.findViewById(R.id.SearchmarketFragment_AddressTv);
        basketCount_tv=mView.findViewById(R.id.SearchmarketFragment_basketCountTv);

        // getString returns null for a key that was never stored, and searchShop passes that null
        // straight to search_shop.
        SharedPreferences sp = getContext().getSharedPreferences(User_Detail_Preferences, Context.MODE_PRIVATE);

        securityKey = sp.getString("securityKey", null);
        cityId = sp.getString("cityId", null);

        cde = new CustomDialogErrorConnect(getActivity());
        cde.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Every dismissal of the error dialog retries the search with whatever text is in the
        // field at that moment.
        cde.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                searchShop();
            }
        });

        back.setOnClickListener(this);
        basket_btn.setOnClickListener(this);
        address_layout.setOnClickListener(this);

        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        address_ed.requestFocus();
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);

        // Search one second after the user stops typing
        address_ed.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // For each edit, onTextChanged runs before afterTextChanged, so the previous
                // pending search is cancelled before a new one is scheduled. Example: edits at 0,
                // 300 and 600 ms leave only the timer started at 600 ms, and it fires at about
                // 1600 ms.
                if (timer != null) {
                    timer.cancel();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Timer runs its task on its own background thread, so the task posts to the UI
                // thread before it reads or changes any view.
                timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Log.e("test_edit", "do");
                                // The text is read when the timer fires, not when it was
                                // scheduled. An empty field skips the search, so clearing the
                                // field leaves the last results on screen.
                                if (!address_ed.getText().toString().equals("")) {
                                    searchShop();
                                }
                            }
                        });
                    }
                }, 1000);
            }
        });
        // Both views start hidden, and searchShop shows them when a request goes out.
        mShimmerViewContainer.setVisibility(View.GONE);
        shop_recyclerView.setVisibility(View.GONE);
        return mView;
    }


    /**
     * Holds the most recently scheduled debounce timer. It is replaced on each edit and cancelled
     * by onTextChanged and onDestroyView.
     */
    Timer timer;

    /**
     * When the reply's "Error" is "true", only "ErrorMessage" is shown in a Toast and the
     * placeholder stays visible. Otherwise the placeholder is hidden and the list is rebuilt. Any
     * exception while handling the reply ends in the empty catch, including a
     * NumberFormatException thrown from setShopRecyler.
     */
    public void searchShop() {
        mShimmerViewContainer.setVisibility(View.VISIBLE);
        shop_recyclerView.setVisibility(View.VISIBLE);

        Server_Helper serverHelper = new Server_Helper(getContext());
        serverHelper.search_shop(new Server_Helper.VolleyCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);

                    String error = jsonObject.getString("Error");

                    if (error.equals("true")) {
                        Toast.makeText(getContext(), jsonObject.getString("ErrorMessage"), Toast.LENGTH_SHORT).show();
                    } else {
                        mShimmerViewContainer.setVisibility(View.GONE);
                        setShopRecyler(jsonObject);
                    }

                } catch (Exception ex) {

                }
            }

            @Override
            public void onError() {
                cde.show();
            }
        }, securityKey, cityId, address_ed.getText().toString());
    }

    /**
     * Turns "shops" into Shop_Model objects, each with its categories and shift strings. A missing
     * key or a value of the wrong type throws JSONException, which drops the whole reply rather
     * than one shop. An empty array hides the list, which also removes the previous results from
     * view.
     */
    public void setShopRecyler(JSONObject response) {
        try {
            JSONArray jsonArray = response.getJSONArray("shops");

            Log.e("qaqaqaqa", "jsonarrsy size: " + jsonArray.length());
            ArrayList<Shop_Model> shopsArrayList = new ArrayList<>();
            if (jsonArray != null) {
                for (int i = 0; i < jsonArray.length(); i++) {

                    ArrayList<ShopCategory_Model> categoryModelArrayList = new ArrayList<>();
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    JSONArray catArray = jsonObject.getJSONArray("categories");
                    if (catArray != null) {
                        for (int j = 0; j < catArray.length(); j++) {
                            JSONObject obj = catArray.getJSONObject(j);

                            // Category ids arrive as strings. A non-numeric id throws
                            // NumberFormatException, which this method does not catch.
                            ShopCategory_Model shopCategoryModel = new ShopCategory_Model(Integer.parseInt(obj.getString("id")), obj.getString("name"));
                            categoryModelArrayList.add(shopCategoryModel);
                        }
                    }

                    ArrayList<String> shiftsArray = new ArrayList<>();
                    JSONArray shiftsJson = jsonObject.getJSONArray("shifts");
                    if (shiftsJson != null) {
                        for (int j = 0; j < shiftsJson.length(); j++) {
                            shiftsArray.add(shiftsJson.getString(j));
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
                    shopsArrayList.add(shopModel);
                }
            }
            if (shopsArrayList.size() > 0) {
                Log.e("qaqaqaqa", "1");
                Log.e("qaqaqaqa", "shopsize : " + shopsArrayList.size());

                // Each result set gets a new adapter, using fragmentInteractionCallback and
                // currentTab inherited from the base class, so earlier results are replaced rather
                // than appended.
                shopVerticalAdapter = new Shop_Vertical_Adapter(shopsArrayList, fragmentInteractionCallback, currentTab);
                LinearLayoutManager layoutManager = new LinearLayoutManager(
                        getContext(), RecyclerView.VERTICAL, false);
                layoutManager.setReverseLayout(false);
                shop_recyclerView.setHasFixedSize(true);
                shop_recyclerView.setAdapter(shopVerticalAdapter);
                shop_recyclerView.setLayoutManager(layoutManager);
            } else {
                shop_recyclerView.setVisibility(View.GONE);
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

        // Only one id can match a given view, so each click sends at most one action.
        if (v.getId() == R.id.SearchmarketFragment_BackButton) {
            Bundle args = new Bundle();

            FragmentUtils.sendActionToActivity(ACTION_BACk, currentTab,
                    true, fragmentInteractionCallback, args);
        }

        if (v.getId() == R.id.SearchmarketFragment_BasketButton) {
            Bundle args = new Bundle();

            FragmentUtils.sendActionToActivity(ACTION_SHOW_BASKET, currentTab,
                    true, fragmentInteractionCallback, args);
        }

        if (v.getId() == R.id.SearchmarketFragment_AddressLayout) {
            Bundle args = new Bundle();

            FragmentUtils.sendActionToActivity(ACTION_SHOW_ADDRESS, currentTab,
                    true, fragmentInteractionCallback, args);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        changeAddress();
    }

    public void changeCart(){
        SharedPreferences sp = getContext().getSharedPreferences(User_Detail_Preferences, Context.MODE_PRIVATE);
        if (sp.getString("cartsNum", null) != null) {
            basketCount_tv.setText(sp.getString("cartsNum", null));
        }else {
            basketCount_tv.setText("0");
        }
    }

    /**
     * The stored cityId is compared with Objects.equals, which treats two nulls as equal, so a
     * city that is still unset does not start a search. The search does not check the field text,
     * so it runs even when the field is empty.
     */
    public void changeAddress(){
        SharedPreferences sp = getContext().getSharedPreferences(User_Detail_Preferences, Context.MODE_PRIVATE);
        address_tv.setText(sp.getString("addressName", null));

        if (sp.getString("cartsNum", null) != null) {
            basketCount_tv.setText(sp.getString("cartsNum", null));
        }else {
            basketCount_tv.setText("0");
        }

        if (!Objects.equals(sp.getString("cityId", null), cityId)) {
            cityId = sp.getString("cityId", null);
            searchShop();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling the timer stops a scheduled search from running after the view is gone.
        EventBus.getDefault().unregister(this);
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Delivered on the main thread, so views can be updated directly. The "action" value selects
     * changeCart or changeAddress, and any other value does nothing.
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
