/*
 * Starts from the city and point given to newInstance and keeps them current from EventBus
 * messages while its view exists, showing either a hint or a moving notice. Registration in
 * onCreateView and removal in onDestroyView pair up, so events reach it only between the two and
 * ok_btn is set inside the handler. OK passes only the latitude and longitude, under
 * ACTION_SHOW_ADDRESS_DETAIL.
 */
package com.welnodex.food.Map;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.welnodex.food.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.neshan.common.model.LatLng;

/**
 * Map picker panel under MapActivity's map. It follows the camera through MapActivity's
 * "start_move_camera" and "move_camera" events, and its OK hands the point under the pin to the
 * host.
 */
public class AddressFragment extends Fragment {

    public static final String ACTION_SHOW_ADDRESS_DETAIL = "addressfragment.action.showaddressdetail";

    TextView address_tv;
    LinearLayout ok_btn;

    /**
     * Replaced by each move_camera message but never sent with OK.
     */
    String cityId;
    /**
     * These hold the newInstance point until the first move_camera, then the point from the latest
     * one.
     */
    double latitude, longitude;
    /**
     * True between a camera move's start and its end; OK does nothing meanwhile.
     */
    boolean isMoving = false;
    InteractionCallback interactionCallback;

    public static AddressFragment newInstance(String cityId, LatLng latLng, InteractionCallback callback) {
        AddressFragment fragment = new AddressFragment();
        fragment.cityId = cityId;
        fragment.latitude = latLng.getLatitude();
        fragment.longitude = latLng.getLongitude();
        fragment.interactionCallback = callback;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_adress, container, false);
        EventBus.getDefault().register(this);

        address_tv = view.findViewById(R.id.FragmentAddress_addresstv);
        ok_btn = view.findViewById(R.id.FragmentAddress_okbutton);

        address_tv.setText("محل تحویل سفارش را روی نقشه مشخص کنید");

        ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap during a move is dropped, so the point sent is the one from the last
                // finished move or from newInstance.
                if (!isMoving) {
                    Bundle bundle = new Bundle();
                    bundle.putString("action", ACTION_SHOW_ADDRESS_DETAIL);
                    bundle.putDouble("latitude", latitude);
                    bundle.putDouble("longitude", longitude);
                    interactionCallback.onInteractionCallback(bundle);
                }
            }
        });

        return view;
    }

    @Override
    public void onDestroyView() {
        // Unregistering here matches the register in onCreateView; a view made again registers
        // again.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * "start_move_camera" disables OK; "move_camera" carries the new point and city and enables it
     * again. Other events are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // The literal comes first in equals, so a bundle without "action" falls through both
        // branches.
        String action = event.getBundle().getString("action");
        if ("start_move_camera".equals(action)) {
            isMoving = true;
            ok_btn.setEnabled(false);
            address_tv.setText("در حال جابجایی نقشه ...");
        } else if ("move_camera".equals(action)) {
            // Missing keys give null for the city and 0.0 for the coordinates.
            cityId = event.getBundle().getString("city_id");
            latitude = event.getBundle().getDouble("latitude");
            longitude = event.getBundle().getDouble("longitude");
            isMoving = false;
            ok_btn.setEnabled(true);
            address_tv.setText("محل تحویل سفارش را روی نقشه مشخص کنید");
        }
    }
}
