/*
 * Lets the user choose a delivery address on a map and save it to the server. onCreate sets up the
 * map, its camera and the outline of the service area. Depending on the "source" extra, it then
 * opens the AddressFragment map picker straight away, or first fetches the saved addresses to
 * choose between the address list and the picker. Fragments report back through the two
 * interaction callbacks with action strings, and the activity swaps fragments in frame_layout,
 * places or removes the single address pin and posts camera moves over EventBus. Between onStart
 * and onPause it checks the device location setting and asks for permission through Dexter. It
 * then receives fused location updates that redraw the user's position marker.
 */
package com.welnodex.food.Map;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.carto.graphics.Color;
import com.carto.styles.AnimationStyle;
import com.carto.styles.AnimationStyleBuilder;
import com.carto.styles.AnimationType;
import com.carto.styles.LineStyle;
import com.carto.styles.LineStyleBuilder;
import com.carto.styles.MarkerStyle;
import com.carto.styles.MarkerStyleBuilder;
import com.carto.styles.PolygonStyle;
import com.carto.styles.PolygonStyleBuilder;
import com.welnodex.food.Dialog.CustomDialogErrorConnect;
import com.welnodex.food.Dialog.CustomDialogLoading;
import com.welnodex.food.Dialog.CustomDialogQuestion;
import com.welnodex.food.Dialog.CustomDialogaddress;
import com.welnodex.food.Dialog.QuestionCallbackInteface;
import com.welnodex.food.Navigation.BaseFragment;
import com.welnodex.food.Public.MainActivity;
import com.welnodex.food.Public.Server_Helper;
import com.welnodex.food.R;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;
import org.neshan.common.model.LatLng;
import org.neshan.mapsdk.MapView;
import org.neshan.mapsdk.internal.utils.BitmapUtils;
import org.neshan.mapsdk.model.Marker;
import org.neshan.mapsdk.model.Polygon;

/**
 * Implements the question-dialog and both fragment callback interfaces, so that dialogs and
 * fragments report user actions back to this one activity.
 */
public class MapActivity extends AppCompatActivity implements QuestionCallbackInteface, InteractionCallback, BaseFragment.FragmentInteractionCallback {
    MapView map;
    int mapStyle;
    AnimationStyle animSt;
    /**
     * The service-area outline currently on the map, kept so that drawPolygon can remove it before
     * adding the next one.
     */
    private Polygon polygon;

    /**
     * Self reference set in onCreate and passed to each CustomDialogQuestion created.
     */
    QuestionCallbackInteface questionCallbackInteface;

    /**
     * Name of the private preferences file: securityKey is read from it, and the chosen address is
     * written to it after a successful save.
     */
    public static final String User_Detail_Preferences = "userpreferences";
    /**
     * Read once in onCreate and sent with every server call; it is null if the key was never
     * stored.
     */
    String securityKey;
    /**
     * Set only when the launching intent has extras. It is compared against "MainActivity" and
     * "BasketActivity" to decide which screen opens first and where the user goes after a save or
     * a back press.
     */
    String source;

    int deliveryId;

    CustomDialogQuestion cdq;
    CustomDialogLoading cdd;
    CustomDialogErrorConnect cde;
    /**
     * Self reference handed to every AddressFragment and AddressDetailFragment, so their actions
     * arrive in onInteractionCallback.
     */
    InteractionCallback interactionCallback;
    CustomDialogaddress cda;

    /**
     * Bundle from the last save action; it stays null until the first save, and the error dialog's
     * retry uses that to pick which call to repeat.
     */
    Bundle addressBundle;
    /**
     * Built by add_address before the request is sent, and read again in its success callback to
     * store the address name.
     */
    String finalAddress;

    ImageView pin_iv;
    FloatingActionButton location;
    ImageView delete_iv;
    TextView address_title_tv;
    LinearLayout back, select_btn, item1;
    Spinner city_sp;

    /**
     * Last known camera target, updated when a camera move finishes and when the city changes; new
     * AddressFragments open at this point.
     */
    LatLng camera_latlong;


    /**
     * Both intervals are one second, so fixes are requested and accepted at most once per second.
     */
    private static final long UPDATE_INTERVAL_IN_MILLISECONDS = 1000;
    private static final long FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS = 1000;
    /**
     * Holds whether device location is switched on, not whether updates are running; set in
     * onStart and set to true after a successful settings resolution.
     */
    private Boolean mRequestingLocation;
    /**
     * Latest fix from the fused provider; it stays null until the first result arrives.
     */
    private Location userLocation;
    private FusedLocationProviderClient fusedLocationClient;
    private SettingsClient settingsClient;
    private LocationRequest locationRequest;
    private LocationSettingsRequest locationSettingsRequest;
    private LocationCallback locationCallback;
    /**
     * The user's position marker, kept apart from the address pin stored in hashMapMarker.
     */
    private Marker marker;
    private String lastUpdateTime;
    /**
     * Request code for the location-settings resolution dialog; onActivityResult matches on it.
     */
    final int REQUEST_CODE = 123;
    /**
     * Lets a permanent permission denial open the app settings only once, until
     * focusOnUserLocation resets it.
     */
    Boolean canopensetting = true;

    /**
     * Only key 0 is used, so this holds at most one entry: the address pin placed by addMarker.
     */
    HashMap<Integer, Marker> hashMapMarker = new HashMap<Integer, Marker>();

    /**
     * Either "1" or "2", set by the city spinner. It selects the outline in get_latlong and is
     * sent with the saved address.
     */
    String city_id = "1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_map);

        questionCallbackInteface = this;
        interactionCallback = this;
        // Must follow setContentView, because it looks up the map view and moves its camera.
        initLayoutReferences();

        pin_iv = findViewById(R.id.MainActivity_piniv);
        address_title_tv = findViewById(R.id.MainActivity_addresstitletv);
        location = findViewById(R.id.MainActivity_locationbutton);
        back = findViewById(R.id.MainActivity_backbutton);

        city_sp = findViewById(R.id.MapActivity_cityspinner);

        SharedPreferences prefs = getApplicationContext().getSharedPreferences(User_Detail_Preferences, MODE_PRIVATE);
        securityKey = prefs.getString("securityKey", null);

        // Without extras, source stays null.
        if (getIntent().getExtras() != null) {
            source = getIntent().getExtras().getString("source");
        }

        cdd = new CustomDialogLoading(this);
        // A transparent window background lets only the dialog's own layout show.
        cdd.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        cde = new CustomDialogErrorConnect(this);
        cde.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // Dismissing the connection-error dialog repeats the call that failed: add_address with
        // the addressBundle last stored by the save action, or get_addresses before any save.
        cde.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (addressBundle == null) getAddresses(); else add_address();
            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        city_sp.setSelection(0);
        // city_id is set before the camera moves, so the drawPolygon call in the
        // camera-move-finished listener draws the new city's outline. For example, position 1 sets
        // "2", centres on 36.8389656, 54.4406891 and draws the 4-point outline.
        city_sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    city_id = "1";
                    change_map_focous(new LatLng(36.421843, 54.967873), false);
                } else if (position == 1) {
                    city_id = "2";
                    change_map_focous(new LatLng(36.8389656, 54.4406891), false);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Callers from MainActivity or BasketActivity go straight to the map picker; any other
        // source first checks whether saved addresses exist.
        if (source.equals("MainActivity") || source.equals("BasketActivity")) {
            ChangeFragment(getSupportFragmentManager(), AddressFragment.newInstance(city_id, camera_latlong, interactionCallback), false, "Address");
        } else {
            getAddresses();
        }
    }

    /**
     * Handles actions from the address fragments, keyed by the "action" string. Showing the detail
     * screen drops a pin at the chosen point, scrolls to it and hides the pin overlay, location
     * button and city spinner. Saving keeps the bundle so that a failed request can be retried
     * from it.
     */
    @Override
    public void onInteractionCallback(Bundle bundle) {
        String action = bundle.getString("action");
        if (action != null) {
            switch (action) {
                case "addressfragment.action.showaddressdetail":
                    addMarker(new LatLng(bundle.getDouble("latitude"), bundle.getDouble("longitude")), true);
                    DeleteView();
                    ChangeFragment(getSupportFragmentManager(), AddressDetailFragment.newInstance(bundle, interactionCallback), false, "Address_detail");
                    break;
                case "addressdetailfragment.action.saveaddress":
                    addressBundle = bundle;
                    add_address();
                    break;
                case "addressdetailfragment.action.back":
                    onBackPressed();
                    break;
            }
        }
    }

    /**
     * The action is read under the ".action" key. Adding and cancelling both reopen the map picker
     * at the current city and camera position, and choosing an address returns to MainActivity
     * with source "MapActivity" and closes this activity.
     */
    @Override
    public void onFragmentInteractionCallback(Bundle fragmentBundle, Bundle activityBundle) {
        String action = fragmentBundle.getString(".action");
        if (action != null) {
            switch (action) {
                case "useraddressfragment.action.addaddress":
                    ChangeFragment(getSupportFragmentManager(), AddressFragment.newInstance(city_id, camera_latlong, interactionCallback), false, "Address");
                    break;
                case "useraddressfragment.action.cancel":
                    ChangeFragment(getSupportFragmentManager(), AddressFragment.newInstance(city_id, camera_latlong, interactionCallback), false, "Address");
                    break;
                case "useraddressadapter.setaddress":
                    Intent i = new Intent(getApplicationContext(), MainActivity.class);
                    i.putExtra("source", "MapActivity");
                    startActivity(i);
                    finish();
                    break;
            }
        }
    }

    /**
     * Shows the loading dialog and requests the user's addresses. A response whose "Error" string
     * is "true" shows its ErrorMessage in a toast. Otherwise, a non-empty "addresses" array opens
     * the saved-address list with an empty bundle, and an empty one opens the map picker. A
     * network error shows the connection dialog, whose dismissal calls this method again.
     */
    public void getAddresses() {
        cdd.show();
        Server_Helper serverHelper = new Server_Helper(this);
        serverHelper.get_addresses(new Server_Helper.VolleyCallback() {
            @Override
            public void onSuccess(String result) {
                cdd.dismiss();
                try {
                    JSONObject object = new JSONObject(result);
                    if (object.getString("Error").equals("true")) {
                        Toast.makeText(getApplicationContext(), object.getString("ErrorMessage"), Toast.LENGTH_SHORT).show();

                    } else {

                        JSONArray jsonArray = object.getJSONArray("addresses");
                        if (jsonArray != null) {
                            if (jsonArray.length() > 0) {
                                Bundle bundle = new Bundle();
                                ChangeFragment(getSupportFragmentManager(), UserAddressListFragment.newInstance(false, bundle), false, "Address");
                            } else {
                                ChangeFragment(getSupportFragmentManager(), AddressFragment.newInstance(city_id, camera_latlong, interactionCallback), false, "Address");
                            }
                        }
                    }
                } catch (Exception exe) {
                }
            }

            @Override
            public void onError() {
                cdd.dismiss();
                cde.show();
            }
        }, securityKey);
    }


    /**
     * Sends the address held in addressBundle to the server, so that bundle must already be set by
     * the save action.
     */
    public void add_address() {

        String address_title = addressBundle.getString("address_title");
        // An empty title is sent as the text "null".
        if (address_title.equals("")) {
            address_title = "null";
        }

        String address = addressBundle.getString("address");
        String address_detail = addressBundle.getString("address_detail");
        String latitude = String.valueOf(addressBundle.getDouble("latitude"));
        String longitude = String.valueOf(addressBundle.getDouble("longitude"));

        // The detail is appended in parentheses: address "Main St" with detail "Unit 4" gives
        // "Main St(Unit 4)". With an empty detail the address is sent as is.
        if (!address_detail.equals("")) {
            finalAddress = address + "(" + address_detail + ")";
        } else {
            finalAddress = address;
        }

        cdd.show();
        Server_Helper serverHelper = new Server_Helper(this);
        serverHelper.add_address(new Server_Helper.VolleyCallback() {
            @Override
            public void onSuccess(String result) {
                cdd.dismiss();
                try {
                    JSONObject object = new JSONObject(result);
                    if (object.getString("Error").equals("true")) {
                        Toast.makeText(getApplicationContext(), object.getString("ErrorMessage"), Toast.LENGTH_SHORT).show();

                    } else {

                        // Stores the new address as the current one and resets the cart count to
                        // "0" before leaving this screen.
                        SharedPreferences.Editor editor = getSharedPreferences(User_Detail_Preferences, MODE_PRIVATE).edit();
                        editor.putString("cityId", city_id);
                        editor.putString("addressId", object.getString("addressId"));
                        editor.putString("addressName", finalAddress);
                        editor.putString("cartsNum", "0");
                        editor.apply();

                        // Callers from MainActivity or BasketActivity are returned to by
                        // finishing; any other source opens a new MainActivity marked as coming
                        // from here.
                        if (source.equals("MainActivity") || source.equals("BasketActivity")) {
                            finish();
                        } else {
                            Intent i = new Intent(getApplicationContext(), MainActivity.class);
                            i.putExtra("source", "MapActivity");
                            startActivity(i);
                            finish();
                        }

                    }
                } catch (Exception exe) {
                }
            }

            @Override
            public void onError() {
                cdd.dismiss();
                cde.show();
            }
        }, securityKey, city_id, address_title, finalAddress, latitude, longitude);
    }

    /**
     * Uses the activity's support fragment manager whatever manager is passed. It replaces the
     * content of frame_layout with a slide-in-up enter animation under the given tag. Each call
     * here passes false for population, so nothing is added to the back stack and onBackPressed
     * decides where back leads.
     */
    public void ChangeFragment(FragmentManager fragmentManager, Fragment fragment, Boolean population, String Tag) {
        FragmentManager fmanager = getSupportFragmentManager();
        FragmentTransaction fTransaction = fmanager.beginTransaction();
        fTransaction.setCustomAnimations(R.anim.slide_in_up, 0);
        fTransaction.replace(R.id.frame_layout, fragment, Tag);
        if (population) {
            fTransaction.addToBackStack(Tag);
        }
        fTransaction.commit();
    }

    /**
     * Shows the pin overlay and location button again; the city spinner hidden by DeleteView stays
     * hidden.
     */
    public void ChangeView() {
        pin_iv.setVisibility(View.VISIBLE);
        location.setVisibility(View.VISIBLE);
        pin_iv.setImageResource(R.drawable.ic_place2);

    }

    public void DeleteView() {
        pin_iv.setVisibility(View.GONE);
        location.setVisibility(View.GONE);
        city_sp.setVisibility(View.GONE);
    }

    /**
     * Adds the address pin, a 48-size ic_place2 marker, and records it under key 0 for
     * deleteMarker. With scroll set, the camera target is placed 0.0044 degrees of latitude south
     * of the pin, so the pin appears above the screen centre. For example, a pin at 36.4218 gives
     * a target of 36.4174. The camera moves over half a second and then zooms to 15.
     */
    private Marker addMarker(LatLng loc, boolean scroll) {
        AnimationStyleBuilder animStBl = new AnimationStyleBuilder();
        animStBl.setFadeAnimationType(AnimationType.ANIMATION_TYPE_SMOOTHSTEP);
        animStBl.setSizeAnimationType(AnimationType.ANIMATION_TYPE_SPRING);
        animStBl.setPhaseInDuration(0.5f);
        animStBl.setPhaseOutDuration(0.5f);
        animSt = animStBl.buildStyle();

        MarkerStyleBuilder markStCr = new MarkerStyleBuilder();
        markStCr.setSize(48f);
        markStCr.setBitmap(BitmapUtils.createBitmapFromAndroidBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_place2)));

        MarkerStyle markSt = markStCr.buildStyle();

        Marker marker = new Marker(loc, markSt);

        map.addMarker(marker);
        hashMapMarker.put(0, marker);

        if (scroll) {
            LatLng latLng = new LatLng(marker.getLatLng().getLatitude() - 0.0044, marker.getLatLng().getLongitude());
            map.moveCamera(latLng, .5f);
            map.setZoom(15f, .25f);
        }

        return marker;
    }

    /**
     * Back navigation follows the fragment in frame_layout. From the picker it finishes, or opens
     * the saved-address list for other sources. From the detail screen it returns to the picker,
     * removes the pin and restores the overlay. From the list it finishes. With any other
     * fragment, or none, the press does nothing, since the default handling is not called.
     */
    @Override
    public void onBackPressed() {
        Fragment attachedFragment = getSupportFragmentManager().findFragmentById(R.id.frame_layout);
        if (attachedFragment instanceof AddressFragment) {

            if (source.equals("MainActivity") || source.equals("BasketActivity")) {
                finish();
            } else {
                Bundle bundle = new Bundle();
                ChangeFragment(getSupportFragmentManager(), UserAddressListFragment.newInstance(false, bundle), false, "Address");
            }

        } else if (attachedFragment instanceof AddressDetailFragment) {
            ChangeFragment(getSupportFragmentManager(), AddressFragment.newInstance(city_id, camera_latlong, interactionCallback), false, "Address");
            deleteMarker();
            ChangeView();
        }else if (attachedFragment instanceof UserAddressListFragment){
            finish();
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with the unregister in onStop.
        EventBus.getDefault().register(this);

        Log.e("customerror", "start");

        // A new callback is built on each start; the previous one was removed in onPause.
        initLocation();

        mRequestingLocation = isLocationEnabled(getApplicationContext());

        // When device location is off, the user is asked first, and the answer arrives in
        // onquestioncallback.
        if (!mRequestingLocation) {
            cdq = new CustomDialogQuestion(this, questionCallbackInteface, "سیستم موقعیت یاب", "آیا مایل هستید موقعیت مکانی خود را فعال کنید؟");
            cdq.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            cdq.show();
        } else {
            startReceivingLocationUpdates();
            // Without the permission, Dexter's grant starts the updates instead.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED) {
                startLocationUpdates();
            }
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Removes the current location callback so that no updates arrive while the activity is
        // paused.
        stopLocationUpdates();
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);

    }

    private void initViews() {
        map = findViewById(R.id.map);
    }


    /**
     * Sets up the map: style 1, points of interest shown, and the camera on the centre of city "1"
     * at zoom 15.
     */
    private void initLayoutReferences() {
        initViews();
        mapStyle = 1;

        map.setMapStyle(mapStyle);
        map.setPoiEnabled(true);

        if (city_id.equals("1")) {
            camera_latlong = new LatLng(36.421843, 54.967873);
        }


        map.moveCamera(camera_latlong, 0f);
        map.setZoom(15f, .25f);


        // After each camera move, records the new target and redraws the city outline. It then
        // posts a "move_camera" event with the city and coordinates to any EventBus subscriber.
        map.setOnCameraMoveFinishedListener(new MapView.OnCameraMoveFinishedListener() {
            @Override
            public void onCameraMoveFinished(int i) {
                camera_latlong = new LatLng(map.getCameraTargetPosition().getLatitude(), map.getCameraTargetPosition().getLongitude());
                drawPolygon();
                Bundle bundle = new Bundle();
                bundle.putString("action", "move_camera");
                bundle.putString("city_id", city_id);
                bundle.putDouble("latitude", camera_latlong.getLatitude());
                bundle.putDouble("longitude", camera_latlong.getLongitude());
                EventBus.getDefault().post(new MessageEvent(bundle));
            }
        });

        // Announces the start of a camera move as a "start_move_camera" event.
        map.setOnCameraMoveStartListener(new MapView.OnCameraMoveStartListener() {
            @Override
            public void onCameraMoveStart(int i) {
                Bundle bundle = new Bundle();
                bundle.putString("action", "start_move_camera");
                EventBus.getDefault().post(new MessageEvent(bundle));
            }
        });

        drawPolygon();

    }


    /**
     * Moves the camera at once, with zero duration, to a new target and zooms to 15. With
     * add_marker set, the target is shifted 0.0044 degrees south, as in addMarker; the spinner
     * passes false. camera_latlong keeps the unshifted point.
     */
    public void change_map_focous(LatLng latlong, Boolean add_marker) {
        camera_latlong = latlong;
        if (add_marker) {
            map.moveCamera(new LatLng(camera_latlong.getLatitude() - 0.0044, camera_latlong.getLongitude()), 0f);
        } else {
            map.moveCamera(new LatLng(camera_latlong.getLatitude(), camera_latlong.getLongitude()), 0f);
        }
        map.setZoom(15f, .25f);
    }

    /**
     * Removes the address pin stored under key 0 from both the map and the map of markers.
     */
    public void deleteMarker() {
        Marker myMarker = hashMapMarker.get(0);
        map.removeMarker(myMarker);
        hashMapMarker.remove(0);
    }


    /**
     * Replaces the outline for the current city_id, so at most one polygon this method added is on
     * the map at a time.
     */
    public void drawPolygon() {

        if (polygon != null) {
            map.removePolygon(polygon);
        }

        ArrayList<LatLng> list = get_latlong();
        polygon = new Polygon(list, getPolygonStyle());
        map.addPolygon(polygon);
    }

    private LineStyle getLineStyle() {
        LineStyleBuilder lineStyleBuilder = new LineStyleBuilder();
        // Outline colour given as red, green, blue and alpha shorts, with alpha 90, at width 2.
        lineStyleBuilder.setColor(new Color((short) 2, (short) 119, (short) 189, (short) 90));
        lineStyleBuilder.setWidth(2);
        lineStyleBuilder.setStretchFactor(0f);
        return lineStyleBuilder.buildStyle();
    }

    private PolygonStyle getPolygonStyle() {
        PolygonStyleBuilder polygonStyleBuilder = new PolygonStyleBuilder();
        // Alpha 0 leaves the fill fully transparent, so only the outline shows.
        polygonStyleBuilder.setColor(new Color((short) 2, (short) 119, (short) 189, (short) 0));
        polygonStyleBuilder.setLineStyle(getLineStyle());
        return polygonStyleBuilder.buildStyle();
    }

    /**
     * Returns the outline vertices for city_id: 17 points for "1", 4 points for "2", and an empty
     * list for any other value.
     */
    public ArrayList<LatLng> get_latlong() {
        ArrayList<LatLng> list = new ArrayList<>();

        if(city_id.equals("1")){
            list.add(new LatLng(36.6265118, 55.1628685));
            list.add(new LatLng(36.5459715, 55.1135159));
            list.add(new LatLng(36.469854, 55.0791836));
            list.add(new LatLng(36.4368644, 55.1353168));
            list.add(new LatLng(36.4323193, 55.1354885));
            list.add(new LatLng(36.3759371, 55.0844193));
            list.add(new LatLng(36.320021, 54.975071));
            list.add(new LatLng(36.2463356, 54.8394156));
            list.add(new LatLng(36.2385203, 54.6935034));
            list.add(new LatLng(36.2788761, 54.7144461));
            list.add(new LatLng(36.3166156, 54.7406244));
            list.add(new LatLng(36.4469597, 54.9385071));
            list.add(new LatLng(36.5230997, 54.9302673));
            list.add(new LatLng(36.6035262, 55.0237799));
            list.add(new LatLng(36.6808068, 55.1052332));
            list.add(new LatLng(36.6543859, 55.1400805));
            list.add(new LatLng(36.6334629, 55.1606798));
        }else if(city_id.equals("2")){
            list.add(new LatLng(36.8603946, 54.401207));
            list.add(new LatLng(36.8625921, 54.4691849));
            list.add(new LatLng(36.8224776, 54.4884109));
            list.add(new LatLng(36.8117585, 54.4183731));

        }
        return list;
    }

    /**
     * Resets canopensetting so that a permanent denial opens the settings again. It then either
     * asks to enable location or restarts the updates. The camera centres on the last fix already
     * received, if any, without waiting for a new one.
     */
    public void focusOnUserLocation(View view) {

        canopensetting = true;

        if (!mRequestingLocation) {
            cdq = new CustomDialogQuestion(this, questionCallbackInteface, "سیستم موقعیت یاب", "آیا مایل هستید موقعیت مکانی خود را فعال کنید؟");
            cdq.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            cdq.show();
        } else {
            // The callback that is replaced below is removed first, so only one keeps receiving.
            stopLocationUpdates();
            initLocation();
            startReceivingLocationUpdates();
        }

        if (userLocation != null) {
            Log.e("customerror", "focus");
            LatLng latLng = new LatLng(userLocation.getLatitude(), userLocation.getLongitude());
            map.moveCamera(latLng, 0f);
            map.setZoom(15f, .25f);
        }
    }


    /**
     * Creates the location clients, the callback and the request. It must run before
     * startLocationUpdates or stopLocationUpdates, which use these fields. Each fix stores the
     * location and the time and redraws the user marker. The request asks for high accuracy every
     * second, and the same request is wrapped for the settings check.
     */
    private void initLocation() {
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        settingsClient = LocationServices.getSettingsClient(this);

        locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                super.onLocationResult(locationResult);
                userLocation = locationResult.getLastLocation();
                lastUpdateTime = DateFormat.getTimeInstance().format(new Date());
                onLocationChange();
            }
        };

        locationRequest = new LocationRequest();
        locationRequest.setInterval(UPDATE_INTERVAL_IN_MILLISECONDS);
        locationRequest.setFastestInterval(FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        builder.addLocationRequest(locationRequest);
        locationSettingsRequest = builder.build();
    }


    private void startLocationUpdates() {

        // Checks the device settings against the request before subscribing. On success, updates
        // are delivered on the calling thread's looper, and the marker is drawn at once from any
        // fix already held.
        settingsClient
                .checkLocationSettings(locationSettingsRequest)
                .addOnSuccessListener(this, new OnSuccessListener<LocationSettingsResponse>() {
                    @Override
                    public void onSuccess(LocationSettingsResponse locationSettingsResponse) {
                        Log.i("ContentValues", "All location settings are satisfied.");
                        Log.e("customerror", "successs");
                        //noinspection MissingPermission
                        fusedLocationClient.requestLocationUpdates(locationRequest,
                                locationCallback, Looper.myLooper());

                        onLocationChange();
                    }
                })
                .addOnFailureListener(this, new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        // A RESOLUTION_REQUIRED status opens the system dialog for turning
                        // location on, and its result returns to onActivityResult under
                        // REQUEST_CODE. SETTINGS_CHANGE_UNAVAILABLE shows a long toast. In every
                        // case the user marker is then redrawn from the last fix.
                        int statusCode = ((ApiException) e).getStatusCode();
                        switch (statusCode) {
                            case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                                Log.i("ContentValues", "Location settings are not satisfied. Attempting to upgrade location settings ");
                                Log.e("customerror", "failure1");
                                try {
                                    ResolvableApiException rae = (ResolvableApiException) e;
                                    rae.startResolutionForResult(MapActivity.this, REQUEST_CODE);
                                } catch (IntentSender.SendIntentException sie) {
                                    Log.i("ContentValues", "PendingIntent unable to execute request.");
                                }
                                break;
                            case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                                Log.e("customerror", "failure2");
                                String errorMessage = "Location settings are inadequate, and cannot be " +
                                        "fixed here. Fix in Settings.";
                                Log.e("ContentValues", errorMessage);
                                Toast.makeText(MapActivity.this, errorMessage, Toast.LENGTH_LONG).show();
                        }

                        onLocationChange();
                    }
                });
    }

    /**
     * Removes the current callback from the fused provider; the completion listener does nothing.
     */
    public void stopLocationUpdates() {
        fusedLocationClient.removeLocationUpdates(locationCallback)
                .addOnCompleteListener(this, new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(Task<Void> task) {

                    }
                });
    }

    /**
     * Requests fine location permission through Dexter. A grant starts the updates. A permanent
     * denial opens this app's settings page with a toast, only while canopensetting is true. When
     * a rationale is due, the request simply goes on without showing one.
     */
    public void startReceivingLocationUpdates() {
        Dexter
                .withActivity(this)
                .withPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        Log.e("customerror", "permision granted");
                        startLocationUpdates();
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                        if (response.isPermanentlyDenied()) {
                            Log.e("customerror", "permision denied");
                            // open device settings when the permission is
                            // denied permanently
                            if (canopensetting) {
                                openSettings();
                                Toast.makeText(getApplicationContext(), "لطفا اجازه دهید نرم افزار از موقعیت مکانی گوشی استفاده نماید ", Toast.LENGTH_LONG).show();
                            }

                            canopensetting = false;
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                        token.continuePermissionRequest();
                    }
                }).check();
    }


    /**
     * On API 28 and later, asks LocationManager directly; on older versions, reads LOCATION_MODE
     * and treats a missing value as off.
     */
    public static Boolean isLocationEnabled(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            return locationManager.isLocationEnabled();
        } else {
            int mode = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE,
                    Settings.Secure.LOCATION_MODE_OFF);
            return (mode != Settings.Secure.LOCATION_MODE_OFF);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A confirmed settings resolution marks location as enabled, so the focus button no longer
        // asks; a cancel leaves the state unchanged.
        if (requestCode == REQUEST_CODE) {
            switch (resultCode) {
                case Activity.RESULT_OK:
                    Log.e("customerror", "ok gps");
                    mRequestingLocation = true;
                    break;
                case Activity.RESULT_CANCELED:
                    Log.e("customerror", "no gps");
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Opens the system app-details page for the package named here, in a new task.
     */
    private void openSettings() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", "com.welnodex.food", null);
        intent.setData(uri);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Holds the subscriber annotation that lets EventBus register this activity; events it
     * receives are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {

    }

    /**
     * Does nothing until a fix exists.
     */
    private void onLocationChange() {
        if (userLocation != null) {
            addUserMarker(new LatLng(userLocation.getLatitude(), userLocation.getLongitude()));
        }

    }

    /**
     * Removes the previous user marker before adding a new 30-size ic_marker marker at the fix, so
     * only one is shown.
     */
    private void addUserMarker(LatLng loc) {
        if (marker != null) {
            map.removeMarker(marker);
        }

        MarkerStyleBuilder markStCr = new MarkerStyleBuilder();
        markStCr.setSize(30f);
        markStCr.setBitmap(BitmapUtils.createBitmapFromAndroidBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_marker)));

        MarkerStyle markSt = markStCr.buildStyle();

        marker = new Marker(loc, markSt);
        map.addMarker(marker);
    }

    /**
     * Only the answer "ok" starts location; any other answer leaves updates off and
     * mRequestingLocation unchanged.
     */
    @Override
    public void onquestioncallback(String answer) {
        if (answer.equals("ok")) {
            initLocation();
            startReceivingLocationUpdates();
        }
    }
}
