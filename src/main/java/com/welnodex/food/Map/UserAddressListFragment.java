package com.welnodex.food.Map;

import static android.content.Context.MODE_PRIVATE;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welnodex.food.Dialog.CustomDialogErrorConnect;
import com.welnodex.food.Navigation.BaseFragment;
import com.welnodex.food.Navigation.FragmentUtils;
import com.welnodex.food.Public.Server_Helper;
import com.welnodex.food.R;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists the user's saved addresses. A row makes its address the current one, the new-address
 * button asks the host for the map picker and cancel closes the list. Hosted by MapActivity,
 * MainActivity and BasketActivity, which all read the actions through FragmentInteractionCallback.
 */
public class UserAddressListFragment extends BaseFragment implements View.OnClickListener {

    //action
    public static final String ACTION_ADD_ADDRESS = "useraddressfragment.action.addaddress";
    public static final String ACTION_CANCEL = "useraddressfragment.action.cancel";

    //button
    RelativeLayout cancel_btn;
    LinearLayout newAddress_btn;

    //recycler
    RecyclerView address_recyclerView;
    UserAddress_Adapter userAddressAdapter;

    //layout
    private LinearLayout mShimmerViewContainer;

    //dialog
    CustomDialogErrorConnect cde;

    //preference
    public static final String User_Detail_Preferences = "userpreferences";
    String securityKey;
    // the current address when the list last looked; the map picker may change it while away
    String addressId;


    /**
     * The bundle carries nothing this screen reads; it becomes the arguments with the root flag that
     * MainActivity's stack unwinding reads.
     */
    public static UserAddressListFragment newInstance(boolean isRootFragment, Bundle bundle) {
        bundle.putBoolean(".extra_is_root_fragment", isRootFragment);
        UserAddressListFragment fragment = new UserAddressListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_address_list, container, false);

        cancel_btn = view.findViewById(R.id.FragmentUserAddress_cancellayout);
        newAddress_btn = view.findViewById(R.id.FragmentUserAddress_newaddresslayout);
        address_recyclerView = view.findViewById(R.id.FragmentUserAddress_recycler);
        mShimmerViewContainer = view.findViewById(R.id.FragmentUserAddress_shimmer_view_container);

        SharedPreferences sh_user_detail = getContext().getSharedPreferences(User_Detail_Preferences, MODE_PRIVATE);
        securityKey = sh_user_detail.getString("securityKey", null);
        addressId = sh_user_detail.getString("addressId", null);

        cde = new CustomDialogErrorConnect(getActivity());
        cde.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // reload the list once the connection error dialog is closed
        cde.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                getAddresses();
            }
        });

        cancel_btn.setOnClickListener(this);
        newAddress_btn.setOnClickListener(this);

        return view;
    }


    /**
     * Loads the list each time the screen comes back, so that an address added in the map picker
     * shows. When the picker made it the current address, the screens follow as after a picked row.
     */
    @Override
    public void onResume() {
        super.onResume();
        String storedId = getContext().getSharedPreferences(User_Detail_Preferences, MODE_PRIVATE).getString("addressId", null);
        if (!isHidden() && storedId != null && !storedId.equals(addressId)) {
            addressId = storedId;
            // Posted: BasketActivity's back may not run while its fragments are being resumed.
            getView().post(new Runnable() {
                @Override
                public void run() {
                    FragmentUtils.sendActionToActivity(UserAddress_Adapter.ACTION_SET_ADDRESS, currentTab, true, fragmentInteractionCallback, new Bundle());
                    Bundle bundle = new Bundle();
                    bundle.putString("action", "changeAddress");
                    EventBus.getDefault().post(new MessageEvent(bundle));
                }
            });
        } else {
            getAddresses();
        }
    }


    /**
     * The shimmer shows until a response without error arrives. On a server error it stays next to
     * the toast.
     */
    public void getAddresses() {
        mShimmerViewContainer.setVisibility(View.VISIBLE);
        address_recyclerView.setVisibility(View.GONE);
        new Server_Helper(getContext()).get_addresses(new Server_Helper.VolleyCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.getString("Error").equals("true")) {
                        Toast.makeText(getContext(), jsonObject.getString("ErrorMessage"), Toast.LENGTH_SHORT).show();
                    } else {
                        mShimmerViewContainer.setVisibility(View.GONE);
                        setAddressRecycler(jsonObject);
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onError() {
                cde.show();
            }
        }, securityKey);
    }//getAddresses


    /**
     * Each address needs id, title, address and cityId. A missing key ends the parse and no row is
     * shown.
     */
    public void setAddressRecycler(JSONObject response) {
        try {
            JSONArray jsonArray = response.getJSONArray("addresses");
            ArrayList<UserAddress_Adapter.Address_Model> address_models = new ArrayList<>();
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject address_json_object = jsonArray.getJSONObject(i);
                address_models.add(new UserAddress_Adapter.Address_Model(address_json_object.getInt("id"),
                        address_json_object.getString("title"),
                        address_json_object.getString("address"),
                        address_json_object.getInt("cityId")));
            }
            userAddressAdapter = new UserAddress_Adapter(address_models, getActivity(), fragmentInteractionCallback, currentTab);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
            address_recyclerView.setLayoutManager(layoutManager);
            address_recyclerView.setAdapter(userAddressAdapter);
            address_recyclerView.setVisibility(View.VISIBLE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }//setAddressRecycler


    @Override
    public void onClick(View view) {

        if (view.getId() == R.id.FragmentUserAddress_cancellayout) {
            Bundle bundle = new Bundle();
            FragmentUtils.sendActionToActivity(ACTION_CANCEL, currentTab, true, fragmentInteractionCallback, bundle);
        }

        if (view.getId() == R.id.FragmentUserAddress_newaddresslayout) {
            Bundle bundle = new Bundle();
            FragmentUtils.sendActionToActivity(ACTION_ADD_ADDRESS, currentTab, true, fragmentInteractionCallback, bundle);
        }

    }//on click

}//main class
