/*
 * Runs the delivery-address screens under Robolectric against the ShopServer stub, starting from
 * the intent the splash produces. Shared preferences hold the state that moves between screens:
 * securityKey going in, and addressId, cityId and addressName coming out. server.addressCount
 * checks what reached the stub. The helpers chain in a fixed order: signing in and running the
 * splash gives the map intent, openMap grants location and builds MapActivity, and waitForShown or
 * addressList then wait for fragments and the asynchronous server answers. Later tests also drive
 * the address list opened from MainActivity and from BasketActivity.
 */
package com.welnodex.food;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.karumi.dexter.DexterActivity;
import com.welnodex.food.Basket.BasketActivity;
import com.welnodex.food.Dialog.CustomDialogErrorConnect;
import com.welnodex.food.Map.AddressDetailFragment;
import com.welnodex.food.Map.AddressFragment;
import com.welnodex.food.Map.MapActivity;
import com.welnodex.food.Map.UserAddressListFragment;
import com.welnodex.food.Public.MainActivity;
import com.welnodex.food.stub.ShopServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.neshan.common.model.LatLng;
import org.neshan.mapsdk.MapView;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Delivery address: saved addresses, the map picker and the details form, from MapActivity as the splash opens it. */
@RunWith(RobolectricTestRunner.class)
public class AddressTest extends AppTestSupport {

    /**
     * Phone of a user each test creates fresh, who starts with no saved addresses, as the counts
     * of 0 and 1 in the first tests show.
     */
    private static final String NEW_PHONE = "09126666666";
    /**
     * Phone of the stub's user behind key-ali-0001, who starts with two saved addresses; deleting
     * one leaves 1 and adding one makes 3.
     */
    private static final String ALI = "09121111111";

    /** The intent the splash gives for a signed-in user with no current address. */
    private static Intent splashToMap(String securityKey) {
        // The key must be stored before the splash runs, since the splash decides the next screen
        // from it.
        prefs().edit().putString("securityKey", securityKey).commit();
        // Runs the splash to its end and takes the intent of the activity it starts next.
        Intent intent = waitForStarted(StartTest.launchAndEndClip());
        assertEquals(MapActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** MapActivity for a user who has allowed location; no fix is to be had here. */
    private static MapActivity openMap(Intent intent) {
        // Granted before the activity is built, so MapActivity finds the permission already held
        // and asks for nothing.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // setup() runs create, start and resume, so the first fragment is already requested when
        // this returns.
        return Robolectric.buildActivity(MapActivity.class, intent).setup().get();
    }

    private static MapActivity mapFromSplash(String securityKey) {
        return openMap(splashToMap(securityKey));
    }

    /**
     * Polls the frame_layout container, because the fragment shown there may change after an
     * asynchronous step.
     */
    private static void waitForShown(MapActivity map, Class<? extends Fragment> type) {
        waitUntil(type.getSimpleName(), () -> type.isInstance(
                map.getSupportFragmentManager().findFragmentById(R.id.frame_layout)));
    }

    private static RecyclerView addressList(FragmentActivity activity) {
        RecyclerView list = activity.findViewById(R.id.FragmentUserAddress_recycler);
        // The rows come from get_addresses on the stub, so the list is polled until it is visible
        // and holds at least one row.
        waitUntil("the saved addresses", () -> list.getVisibility() == View.VISIBLE && list.getChildCount() > 0);
        return list;
    }

    private static void type(MapActivity map, int id, String text) {
        ((EditText) map.findViewById(id)).setText(text);
    }

    /**
     * Reads where the map's camera points now, which the tests compare against chosen cities and
     * picked points.
     */
    private static LatLng camera(MapActivity map) {
        return ((MapView) map.findViewById(R.id.map)).getCameraTargetPosition();
    }

    @Test
    public void newUserPicksPointFillsDetailsAndSaves() {
        // A user with no saved address makes MapActivity open on the point picker rather than on
        // the list.
        MapActivity map = mapFromSplash(server.createUser(NEW_PHONE, "سارا نوری", 0));
        waitForShown(map, AddressFragment.class);
        LatLng start = camera(map);
        // With no location fix available, the location button leaves the camera exactly where it
        // was.
        click(map, R.id.MainActivity_locationbutton);
        assertEquals(start, camera(map));

        click(map, R.id.FragmentAddress_okbutton);
        waitForShown(map, AddressDetailFragment.class);
        type(map, R.id.FragmentAddressDetail_addresstitleed, "خانه");
        type(map, R.id.FragmentAddressDetail_addressed, "خیابان امام، کوچه ۳");
        type(map, R.id.FragmentAddressDetail_addressdetailed, "طبقه ۲");
        click(map, R.id.FragmentAddressDetail_setaddressbutton);

        // Saving from MapActivity opened by the splash goes on to MainActivity, marked with
        // MapActivity as its source.
        Intent next = waitForStarted(map);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("MapActivity", next.getStringExtra("source"));
        assertEquals(1, server.addressCount(NEW_PHONE));
        // The id is assigned by the stub, so only its form, digits only, is checked.
        assertTrue(prefs().getString("addressId", "").matches("\\d+"));
        // The address and its detail are stored as one text, the detail in parentheses right after
        // the address.
        assertEquals("خیابان امام، کوچه ۳(طبقه ۲)", prefs().getString("addressName", null));
        // The first city is selected by default, which gives cityId 1.
        assertEquals("1", prefs().getString("cityId", null));
    }

    /**
     * The second city moves the camera there and the picked point follows it; the form's cancel goes
     * back to the picker, and an empty address is refused.
     */
    @Test
    public void secondCityMovesCameraAndItsPointIsSaved() {
        MapActivity map = mapFromSplash(server.createUser(NEW_PHONE, "سارا نوری", 0));
        waitForShown(map, AddressFragment.class);
        Spinner cities = map.findViewById(R.id.MapActivity_cityspinner);
        // Position 1 is the second city, which later shows up as cityId 2.
        cities.setSelection(1);
        assertEquals("گرگان", cities.getSelectedItem());
        // The camera moves asynchronously, so the test waits for this exact latitude before
        // reading the longitude.
        waitUntil("the camera over the second city", () -> camera(map).getLatitude() == 36.8389656);
        assertEquals(54.4406891, camera(map).getLongitude(), 0);

        click(map, R.id.FragmentAddress_okbutton);
        waitForShown(map, AddressDetailFragment.class);
        // The marker goes on the picked point, with the camera a little south of it.
        assertEquals(36.8389656 - 0.0044, camera(map).getLatitude(), 1e-9);
        // Cancel on the form goes back to the picker and shows the pin again.
        click(map, R.id.FragmentAddressDetail_canceliv);
        waitForShown(map, AddressFragment.class);
        assertEquals(View.VISIBLE, map.findViewById(R.id.MainActivity_piniv).getVisibility());

        click(map, R.id.FragmentAddress_okbutton);
        waitForShown(map, AddressDetailFragment.class);
        // With an empty address field, saving shows the toast below and the stub stays at 0
        // addresses.
        click(map, R.id.FragmentAddressDetail_setaddressbutton);
        assertEquals("لطفا آدرس را وارد نمایید", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.addressCount(NEW_PHONE));

        type(map, R.id.FragmentAddressDetail_addressed, "میدان آزادی");
        click(map, R.id.FragmentAddressDetail_setaddressbutton);
        waitForStarted(map);
        // The saved city follows the spinner, so cityId is 2 here.
        assertEquals("2", prefs().getString("cityId", null));
        assertEquals("میدان آزادی", prefs().getString("addressName", null));
    }

    @Test
    public void savedAddressesAreListedAndPickingOneMakesItCurrent() {
        // Ali's two saved addresses make MapActivity open on the saved list instead of the picker.
        MapActivity map = mapFromSplash("key-ali-0001");
        waitForShown(map, UserAddressListFragment.class);
        RecyclerView list = addressList(map);
        assertEquals(2, list.getChildCount());
        assertEquals("خانه", text(list.getChildAt(0), R.id.RecyclerUserAddress_addressnametv));
        View second = list.getChildAt(1);
        assertEquals("محل کار", text(second, R.id.RecyclerUserAddress_addressnametv));

        // Picking the second row makes address 2, and its city 2, the current ones, then opens
        // MainActivity.
        second.performClick();
        Intent next = waitForStarted(map);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", prefs().getString("addressId", null));
        assertEquals("2", prefs().getString("cityId", null));
        assertEquals("گرگان، عدالت آباد، خیابان اسدی، پلاک ۵", prefs().getString("addressName", null));
    }

    /** Delete asks first, then removes the address on the server and its row; the new-address row opens the picker. */
    @Test
    public void deleteAsksThenRemovesAddress() {
        MapActivity map = mapFromSplash("key-ali-0001");
        waitForShown(map, UserAddressListFragment.class);
        RecyclerView list = addressList(map);
        // Deleting goes through a confirm dialog; the row leaves only after the OK click and the
        // stub's answer.
        list.getChildAt(0).findViewById(R.id.RecyclerUserAddress_deletebutton).performClick();
        Dialog question = ShadowDialog.getLatestDialog();
        assertTrue(question.isShowing());
        question.findViewById(R.id.DialogQuestion_ok).performClick();
        // Waits on the adapter count rather than the child count, because the adapter changes only
        // once the delete is answered.
        waitUntil("the row to go", () -> list.getAdapter().getItemCount() == 1);
        assertEquals(1, server.addressCount(ALI));

        click(map, R.id.FragmentUserAddress_newaddresslayout);
        waitForShown(map, AddressFragment.class);
    }

    /** A failed get_addresses shows the connection error; its refresh loads the list once the server answers. */
    @Test
    public void failedAddressLoadRetriesAfterErrorDialog() {
        Intent intent = splashToMap("key-ali-0001");
        // Stopped after the splash, which still needs the stub, but before MapActivity asks for
        // the addresses, so only get_addresses fails.
        server.stop();
        MapActivity map = openMap(intent);
        Dialog[] error = new Dialog[1];
        // A one-element array lets the lambda hand out the dialog it finds, since a lambda cannot
        // assign a local variable.
        waitUntil("the connection error", () -> (error[0] = ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof CustomDialogErrorConnect).findFirst().orElse(null)) != null);

        // The field is assigned again so the rest of the test, and the shared support code, use
        // the running stub.
        server = ShopServer.start(8089);
        error[0].findViewById(R.id.dialogerror_refresh).performClick();
        waitForShown(map, UserAddressListFragment.class);
        assertEquals(2, addressList(map).getChildCount());
    }

    /** Location off: the app asks to turn it on; then the permission is refused for good: settings open. */
    @Test
    public void locationOffThenPermissionDeniedDoesNotStopTheScreen() {
        // Dexter serves one request at a time from a static; one left open elsewhere is closed first.
        Robolectric.buildActivity(DexterActivity.class).setup().destroy();
        // Clears activity starts left from earlier steps, so waitForStarted below sees only this
        // screen's own starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // With location off, MapActivity first shows a question dialog asking to turn it on.
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setLocationEnabled(false);
        // Built directly instead of through openMap, so the location permission is not granted and
        // has to be requested.
        MapActivity map = Robolectric.buildActivity(MapActivity.class, splashToMap("key-ali-0001")).setup().get();
        Dialog question = ShadowDialog.getLatestDialog();
        assertEquals("سیستم موقعیت یاب", text(question.getWindow().getDecorView(), R.id.DialogQuestion_titletv));
        question.findViewById(R.id.DialogQuestion_ok).performClick();

        Intent ask = waitForStarted(map);
        assertEquals(DexterActivity.class.getName(), ask.getComponent().getClassName());
        DexterActivity dexter = Robolectric.buildActivity(DexterActivity.class, ask).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(dexter).getLastRequestedPermission();
        // Answering the pending request as denied; per the class comment, this stands for refusing
        // for good.
        dexter.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});

        // The refusal opens the app's details page in system settings, together with the toast
        // checked below.
        Intent settings = waitForStarted(map);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("لطفا اجازه دهید نرم افزار از موقعیت مکانی گوشی استفاده نماید ", ShadowToast.getTextOfLatestToast());
        // The screen stays open and still loads the two saved addresses.
        assertFalse(map.isFinishing());
        waitForShown(map, UserAddressListFragment.class);
        assertEquals(2, addressList(map).getChildCount());
    }

    /** MainActivity as the splash opens it for Ali at address 1, with the list opened from the home screen's address bar. */
    private static ActivityController<MainActivity> homeAddressList() {
        signIn("key-ali-0001", "1", "1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("source", "SplashActivity");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        MainActivity main = controller.get();
        // The home fragment is added after setup, so the test waits for its address bar before
        // clicking it.
        waitUntil("the home screen", () -> main.findViewById(R.id.HomeFragment_addressLayout) != null);
        click(main, R.id.HomeFragment_addressLayout);
        return controller;
    }

    private static boolean listClosed(MainActivity main) {
        // The list counts as closed once no UserAddressListFragment is left in the activity's
        // fragment manager.
        return main.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof UserAddressListFragment);
    }

    /** Picking an address in the list over the home screen closes the list and the home screen follows. */
    @Test
    public void listOverHomePicksAddress() {
        MainActivity main = homeAddressList().get();
        addressList(main).getChildAt(1).performClick();
        waitUntil("the list to close", () -> listClosed(main));
        assertEquals("2", prefs().getString("addressId", null));
        assertEquals("2", prefs().getString("cityId", null));
        // The home screen's label shows the picked address's name as soon as the list closes.
        assertEquals("گرگان، عدالت آباد، خیابان اسدی، پلاک ۵", text(main.getWindow().getDecorView(), R.id.HomeFragment_addressTv));
    }

    /** The picker opened by the given host's list: it saves a point with this address and closes; the host comes back. */
    private void saveFromPicker(ActivityController<?> host, Intent open, String address) {
        // The host is paused and stopped as it would be under the picker, then restarted below so
        // it can read the new values.
        host.pause().stop();
        MapActivity map = openMap(open);
        waitForShown(map, AddressFragment.class);
        click(map, R.id.FragmentAddress_okbutton);
        waitForShown(map, AddressDetailFragment.class);
        type(map, R.id.FragmentAddressDetail_addressed, address);
        click(map, R.id.FragmentAddressDetail_setaddressbutton);
        // Opened from a host's list, the picker closes when done instead of starting another
        // screen, which the next line checks.
        waitUntil("the picker to close", map::isFinishing);
        assertNull(shadowOf(map).getNextStartedActivity());
        // Two seeded addresses plus the new one.
        assertEquals(3, server.addressCount(ALI));
        assertEquals(address, prefs().getString("addressName", null));
        host.restart().resume();
    }

    /**
     * From the home screen's list, a new address opens the picker at once; saving it returns there, the list
     * closes as after a pick, the home screen shows the new address, and the list opened again holds it.
     */
    @Test
    public void newAddressFromHomeSavesAndReturns() {
        ActivityController<MainActivity> controller = homeAddressList();
        MainActivity main = controller.get();
        addressList(main);
        click(main, R.id.FragmentUserAddress_newaddresslayout);
        Intent open = waitForStarted(main);
        // The source extra tells the picker which host to go back to.
        assertEquals("MainActivity", open.getStringExtra("source"));
        saveFromPicker(controller, open, "خیابان آزادی، پلاک ۷");
        waitUntil("the list to close", () -> listClosed(main));
        assertEquals("خیابان آزادی، پلاک ۷", text(main.getWindow().getDecorView(), R.id.HomeFragment_addressTv));
        click(main, R.id.HomeFragment_addressLayout);
        RecyclerView list = addressList(main);
        assertEquals(3, list.getChildCount());
        // The new address is the third row, after the two seeded ones.
        assertEquals("خیابان آزادی، پلاک ۷", text(list.getChildAt(2), R.id.RecyclerUserAddress_addresstv));
    }

    /** The same from the basket's list: the list closes, the basket's label follows, and the list opened again holds it. */
    @Test
    public void newAddressFromBasketSavesAndReturns() {
        signIn("key-ali-0001", "1", "1");
        ActivityController<BasketActivity> controller = Robolectric.buildActivity(BasketActivity.class).setup();
        BasketActivity basket = controller.get();
        click(basket, R.id.BasketActivity_AddressLayout);
        addressList(basket);
        click(basket, R.id.FragmentUserAddress_newaddresslayout);
        Intent open = waitForStarted(basket);
        assertEquals("BasketActivity", open.getStringExtra("source"));
        saveFromPicker(controller, open, "کوچه لاله، پلاک ۴");
        // The basket shows its list under the tag userAddressList, so closing is checked by that
        // tag.
        waitUntil("the list to close", () -> basket.getSupportFragmentManager().findFragmentByTag("userAddressList") == null);
        assertEquals("کوچه لاله، پلاک ۴", text(basket.getWindow().getDecorView(), R.id.BasketActivity_AddressTv));
        click(basket, R.id.BasketActivity_AddressLayout);
        assertEquals(3, addressList(basket).getChildCount());
    }
}
