/*
 * Exercises MainActivity as a shell of bottom-navigation tabs, each holding its own fragment back
 * stack. The tests cover what the home tab loads from the server and which screen each home
 * control opens. They also cover how back and tab reselection move between stacks and how the
 * source extra picks the first tab. Logout, the restart after a long background and recovery from
 * connection errors complete the set. Helpers idle the main looper after each interaction so
 * fragment transactions commit before assertions, while server answers are awaited with waitUntil.
 * signIn runs before the activity is built, so the shell sees the user, address and city when it
 * opens.
 */
package com.welnodex.food;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.welnodex.food.Basket.BasketActivity;
import com.welnodex.food.Dialog.CustomDialogSuccess;
import com.welnodex.food.Login.LoginActivity;
import com.welnodex.food.Map.UserAddressListFragment;
import com.welnodex.food.Public.MainActivity;
import com.welnodex.food.Public.SplashActivity;
import com.welnodex.food.ui.home.HomeFragment;
import com.welnodex.food.ui.home.ListShopFragment;
import com.welnodex.food.ui.home.SearchShopFragment;
import com.welnodex.food.ui.home.ShowShopFragment;
import com.welnodex.food.ui.order.OrderFragment;
import com.welnodex.food.ui.profile.ProfileFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** MainActivity's tabs and their stacks, and the home screen, opened as the splash opens it. */
@RunWith(RobolectricTestRunner.class)
public class MainTest extends AppTestSupport {

    /**
     * The source extra names the opener: SplashActivity opens home, and FinalBuyActivity opens the
     * orders tab with a success dialog.
     */
    private static MainActivity open(String source) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("source", source))
                .setup().get();
        // Idling runs posted fragment transactions so the first tab is attached before returning.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** Signed in at the given address, opened by the splash, with the home sections loaded. */
    private static MainActivity openHome(String key, String addressId, String cityId) {
        signIn(key, addressId, cityId);
        // addressName is the text that the home header shows for the chosen address.
        prefs().edit().putString("addressName", "خانه").commit();
        MainActivity main = open("SplashActivity");
        // The shimmer placeholder is hidden once the home sections arrive, which signals that the
        // home recyclers have their data.
        waitUntil("the home sections", () -> main.findViewById(R.id.HomeFragment_shimmer).getVisibility() == View.GONE);
        return main;
    }

    private static void clickIn(MainActivity main, int id) {
        // Searching only the shown fragment's views keeps an id repeated in another attached
        // fragment from being picked.
        shown(main).getView().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void back(MainActivity main) {
        // onBackPressed is called directly, then the looper is idled so any back-stack pop
        // commits.
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void tab(MainActivity main, int itemId) {
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(itemId);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean holds(MainActivity main, Class<?> type) {
        // getFragments lists only fragments currently added, so a popped screen is absent.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return true;
        return false;
    }

    /** A home recycler laid out so that each row exists. */
    private static RecyclerView recycler(MainActivity main, int id) {
        RecyclerView r = main.findViewById(id);
        // An explicit measure and layout at 1080 by 600 makes the recycler bind rows, so
        // findViewHolderForAdapterPosition can return them.
        r.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        r.layout(0, 0, 1080, 600);
        return r;
    }

    private static View row(MainActivity main, int recyclerId, int position) {
        RecyclerView r = recycler(main, recyclerId);
        // scrollToPosition only records the target; the second layout binds the row at that
        // position so its holder exists.
        r.scrollToPosition(position);
        r.layout(0, 0, 1080, 600);
        return r.findViewHolderForAdapterPosition(position).itemView;
    }

    private static List<String> rows(MainActivity main, int recyclerId, int textId) {
        List<String> out = new ArrayList<>();
        // Each row is scrolled into view and read in turn, so rows below the 600-pixel window are
        // included.
        for (int i = 0; i < recycler(main, recyclerId).getAdapter().getItemCount(); i++) {
            out.add(text(row(main, recyclerId, i), textId));
        }
        return out;
    }

    @Test
    public void homeShowsTheSectionsOfTheUsersCityOnlyAndTheCartBadge() {
        // The second user's key, address 3 in city 1.
        MainActivity main = openHome("key-maryam-0002", "3", "1");
        assertTrue(shown(main) instanceof HomeFragment);
        assertEquals("خانه", text(main.getWindow().getDecorView(), R.id.HomeFragment_addressTv));
        // Maryam's carts at address 3 hold 1 + 1 + 2 products.
        assertEquals("4", text(main.getWindow().getDecorView(), R.id.HomeFragment_basketCountTv));
        // The best-shops row lists exactly these five city 1 shops, in this order.
        assertEquals(Arrays.asList("رستوران شاندیز", "قنادی ناپلئون", "پیتزا پارسا", "کبابی حاج علی", "برگر ۳۶۰"),
                rows(main, R.id.HomeFragment_bestshoprecycler, R.id.RecyclerShop_nametv));
        List<String> shops = new ArrayList<>(rows(main, R.id.HomeFragment_discountshoprecycler, R.id.RecyclerShop_nametv));
        // Discount shops come first and new shops are appended, so index 5 is the first new shop
        // and the city check covers both lists.
        assertEquals(5, shops.size());
        shops.addAll(rows(main, R.id.HomeFragment_newshoprecycler, R.id.RecyclerShop_nametv));
        assertEquals("نان سحر", shops.get(5));
        // Gorgan's shops and the inactive Shahrud shop 4 show nowhere.
        for (String other : new String[] {"پیتزا گرگان", "رستوران البرز", "کافه ناهارخوران", "پیتزا ایتالیانو"}) {
            assertFalse(other, shops.contains(other));
        }
        // Two banner pages and four tags are loaded for city 1.
        assertEquals(2, ((ViewPager2) main.findViewById(R.id.HomeFragment_ViewPager)).getAdapter().getItemCount());
        assertEquals(4, recycler(main, R.id.HomeFragment_tagrecycler).getAdapter().getItemCount());
        // The categories are split between the top and bottom recyclers, three in each, in the
        // server's order.
        assertEquals(Arrays.asList("فست فود", "غذای ایرانی", "کافه"),
                rows(main, R.id.HomeFragment_categorytoprecycler, R.id.RecyclerCategorytop_tv));
        assertEquals(Arrays.asList("شیرینی و دسر", "نانوایی", "سالاد و رژیمی"),
                rows(main, R.id.HomeFragment_categorybottomrecycler, R.id.RecyclerCategoryBottom_tv));
    }

    @Test
    public void eachHomeButtonOpensItsScreenAndBackReturnsHome() {
        MainActivity main = openHome("key-ali-0001", "1", "1");
        // The home instance is kept so that assertSame can prove back restores it rather than
        // building a new one that would reload.
        HomeFragment home = (HomeFragment) shown(main);

        clickIn(main, R.id.HomeFragment_SearchButton);
        assertTrue(shown(main) instanceof SearchShopFragment);
        back(main);
        assertSame(home, shown(main));

        // The three more buttons and their type arguments pair by index: best gives rate, offer
        // gives off and new gives new.
        int[] more = {R.id.HomeFragment_bestmorebutton, R.id.HomeFragment_offermorebutton, R.id.HomeFragment_newmorebutton};
        String[] types = {"rate", "off", "new"};
        for (int i = 0; i < more.length; i++) {
            clickIn(main, more[i]);
            assertTrue(shown(main) instanceof ListShopFragment);
            assertEquals(types[i], shown(main).getArguments().getString("type"));
            back(main);
            assertSame(home, shown(main));
        }

        // Top category row 1 carries id 2, bottom row 0 carries id 4, and tag row 2 carries id 3,
        // all passed on as string arguments.
        row(main, R.id.HomeFragment_categorytoprecycler, 1).performClick();
        assertEquals("category", shown(main).getArguments().getString("type"));
        assertEquals("2", shown(main).getArguments().getString("categoryId"));
        back(main);
        row(main, R.id.HomeFragment_categorybottomrecycler, 0).performClick();
        assertEquals("4", shown(main).getArguments().getString("categoryId"));
        back(main);
        row(main, R.id.HomeFragment_tagrecycler, 2).performClick();
        assertEquals("tag", shown(main).getArguments().getString("type"));
        assertEquals("3", shown(main).getArguments().getString("tagId"));
        back(main);

        // The first best shop opens its page with shopId 11.
        row(main, R.id.HomeFragment_bestshoprecycler, 0).performClick();
        assertTrue(shown(main) instanceof ShowShopFragment);
        assertEquals("11", shown(main).getArguments().getString("shopId"));
        back(main);

        // The address header pushes the address list inside the home stack.
        clickIn(main, R.id.HomeFragment_addressLayout);
        assertTrue(shown(main) instanceof UserAddressListFragment);
        back(main);
        assertSame(home, shown(main));

        clickIn(main, R.id.HomeFragment_basketButton);
        // The basket is a separate activity rather than a pushed fragment, so it shows up among
        // the started activities.
        assertEquals(BasketActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backPopsTheTabThenReturnsToThePreviousTabThenLeaves() {
        MainActivity main = openHome("key-ali-0001", "1", "1");
        HomeFragment home = (HomeFragment) shown(main);
        tab(main, R.id.navigation_order);
        // The orders root is kept to prove the pop returns this same instance.
        OrderFragment orders = (OrderFragment) shown(main);
        clickIn(main, R.id.OrderFragment_AddressLayout);
        assertTrue(shown(main) instanceof UserAddressListFragment);

        // The first back pops only the orders tab's pushed address list.
        back(main);
        assertSame(orders, shown(main));
        assertFalse(holds(main, UserAddressListFragment.class));
        // At the orders root, back returns to the previously selected home tab and selects its
        // menu item again.
        back(main);
        assertSame(home, shown(main));
        assertEquals(R.id.navigation_home, ((BottomNavigationView) main.findViewById(R.id.nav_view)).getSelectedItemId());
        assertFalse(main.isFinishing());
        // At the home root with nothing else to pop, back finishes the activity.
        back(main);
        assertTrue(main.isFinishing());
    }

    @Test
    public void backAtATabRootShowsTheOtherTabsPushedScreen() {
        MainActivity main = openHome("key-ali-0001", "1", "1");
        // A list is pushed onto the home stack before switching tabs.
        clickIn(main, R.id.HomeFragment_newmorebutton);
        ListShopFragment list = (ListShopFragment) shown(main);
        tab(main, R.id.navigation_order);
        assertTrue(shown(main) instanceof OrderFragment);

        // Back at the orders root shows the home tab's top screen, the pushed list, rather than
        // the home root.
        back(main);
        assertSame(list, shown(main));
        assertEquals(R.id.navigation_home, ((BottomNavigationView) main.findViewById(R.id.nav_view)).getSelectedItemId());
        // Back pops the list, and a further back at the home root finishes the activity.
        back(main);
        assertTrue(shown(main) instanceof HomeFragment);
        back(main);
        assertTrue(main.isFinishing());
    }

    @Test
    public void reselectingATabUnwindsItToItsRoot() {
        MainActivity main = openHome("key-ali-0001", "1", "1");
        HomeFragment home = (HomeFragment) shown(main);
        // At the root a reselect changes nothing.
        tab(main, R.id.navigation_home);
        assertSame(home, shown(main));

        clickIn(main, R.id.HomeFragment_newmorebutton);
        clickIn(main, R.id.ListmarketFragment_searchlayout);
        assertTrue(shown(main) instanceof SearchShopFragment);
        // Reselecting home pops both pushed screens at once, so the next back finishes instead of
        // popping.
        tab(main, R.id.navigation_home);
        assertSame(home, shown(main));
        assertFalse(holds(main, SearchShopFragment.class));
        assertFalse(holds(main, ListShopFragment.class));
        back(main);
        assertTrue(main.isFinishing());
    }

    @Test
    public void fromCheckoutOpensOrdersTabWithTheSuccessDialog() {
        signIn("key-ali-0001", "1", "1");
        // With FinalBuyActivity as the source, orders is the first tab and the success dialog
        // shows over it.
        MainActivity main = open("FinalBuyActivity");
        assertTrue(shown(main) instanceof OrderFragment);
        assertEquals(R.id.navigation_order, ((BottomNavigationView) main.findViewById(R.id.nav_view)).getSelectedItemId());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof CustomDialogSuccess);
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.dialogsuccess_ok).performClick();
        assertFalse(dialog.isShowing());

        // Home is opened only now, yet back from it returns to orders, the tab shown first.
        tab(main, R.id.navigation_home);
        assertTrue(shown(main) instanceof HomeFragment);
        back(main);
        assertTrue(shown(main) instanceof OrderFragment);
    }

    @Test
    public void logoutFromProfileClearsTheUserAndOpensLogin() {
        signIn("key-ali-0001", "1", "1");
        // The controller is kept so the activity can be destroyed at the end.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra("source", "SplashActivity")).setup();
        MainActivity main = controller.get();
        waitUntil("the home sections", () -> main.findViewById(R.id.HomeFragment_shimmer).getVisibility() == View.GONE);
        // Visiting orders and profile attaches those tabs, so three tab fragments exist besides
        // home's pushed screens.
        tab(main, R.id.navigation_order);
        tab(main, R.id.navigation_profile);
        assertTrue(shown(main) instanceof ProfileFragment);
        clickIn(main, R.id.ProfileFragment_logoutbutton);
        // Logout asks for confirmation first; only the dialog's OK button signs out.
        ShadowDialog.getLatestDialog().findViewById(R.id.DialogQuestion_ok).performClick();

        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
        // Each of these keys is removed from preferences, not only securityKey.
        for (String key : new String[] {"securityKey", "name", "cityId", "addressId", "addressName", "cartsNum"}) {
            assertNull(key, prefs().getString(key, null));
        }

        // Once the shell is gone, its tabs no longer listen for address and basket changes.
        List<Fragment> tabs = main.getSupportFragmentManager().getFragments();
        // The list was taken before destroy, because the manager's fragments are gone afterwards.
        controller.pause().stop().destroy();
        // The list holds the three visited tab roots: home, orders and profile.
        assertEquals(3, tabs.size());
        for (Fragment tab : tabs) assertFalse(tab.toString(), EventBus.getDefault().isRegistered(tab));
    }

    /**
     * Back from the background within ten minutes nothing happens; after ten minutes the app starts again at
     * the splash. The host creates the manifest's providers at start; Robolectric creates none, so this does.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void tenMinutesInTheBackgroundRestartAtTheSplash() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Each provider is created with its manifest ProviderInfo, so it starts with its declared
        // authority.
        for (ProviderInfo info : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            Robolectric.buildContentProvider((Class<? extends ContentProvider>) Class.forName(info.name)).create(info);
        }
        signIn("key-ali-0001", "1", "1");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra("source", "SplashActivity")).setup();
        MainActivity main = controller.get();
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // Pausing and stopping the only activity puts the app in the background, and idleFor
        // advances the looper clock by nine minutes.
        controller.pause().stop();
        looper.idleFor(Duration.ofMinutes(9));
        // A return after nine minutes starts nothing and leaves the shell running.
        controller.restart().resume();
        looper.idle();
        assertNull(shadowOf(main).getNextStartedActivity());
        assertFalse(main.isFinishing());

        controller.pause().stop();
        // Ten minutes is already enough: the return starts SplashActivity and finishes the shell.
        looper.idleFor(Duration.ofMinutes(10));
        controller.restart().resume();
        looper.idle();
        assertEquals(SplashActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());

        // Once gone, this shell no longer restarts the app that comes back more than ten minutes later.
        controller.pause().stop().destroy();
        // Eleven minutes would trigger a restart, but a new SplashActivity coming to the front
        // must not make the destroyed shell start anything.
        looper.idleFor(Duration.ofMinutes(11));
        Robolectric.buildActivity(SplashActivity.class).setup();
        looper.idle();
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void homeRetriesAfterTheConnectionErrorDialogCloses() {
        // With the server stopped, the home request fails and the connection error dialog is
        // offered.
        server.stop();
        signIn("key-ali-0001", "1", "1");
        MainActivity main = open("SplashActivity");
        waitUntil("the connection error dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing());
        // The shimmer stays visible while the home sections are missing.
        assertEquals(View.VISIBLE, main.findViewById(R.id.HomeFragment_shimmer).getVisibility());

        // A new server on port 8089 is stored in the shared field so later helper calls reach the
        // running one.
        server = com.welnodex.food.stub.ShopServer.start(8089);
        // Dismissing the error dialog is what triggers the retry; nothing else asks again.
        ShadowDialog.getLatestDialog().dismiss();
        waitUntil("the home sections", () -> main.findViewById(R.id.HomeFragment_shimmer).getVisibility() == View.GONE);
        // The retry loads the five best shops, as on a normal start.
        assertEquals(5, recycler(main, R.id.HomeFragment_bestshoprecycler).getAdapter().getItemCount());
    }

    @Test
    public void homeWithAnUnknownKeyShowsTheServersMessage() {
        // The server does not know key-stale, so it answers with its not-found message as a toast.
        signIn("key-stale", "1", "1");
        MainActivity main = open("SplashActivity");
        waitForToast("کاربر یافت نشد؛ لطفا دوباره وارد شوید");
        // The home sections never load, so the shimmer stays.
        assertEquals(View.VISIBLE, main.findViewById(R.id.HomeFragment_shimmer).getVisibility());
    }
}
