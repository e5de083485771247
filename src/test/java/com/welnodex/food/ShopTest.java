/*
 * Exercises the home tab's shop screens, from the category and newest lists, search, shop page and
 * its comments to the product page and the closed-shop panel, against the stub ShopServer from
 * AppTestSupport. openHome or openHomeAt signs in and starts MainActivity as the splash would; the
 * other helpers find the shown fragment of a type, find rows by text and drive paging, all through
 * main. Because loading runs asynchronously, checks poll with waitUntil or drain the main looper
 * with idle, and requests are confirmed through what the server records per method, such as
 * pagesAsked. Several tests also check that closed screens are unregistered from the default
 * EventBus.
 */
package com.welnodex.food;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.welnodex.food.Public.MainActivity;
import com.welnodex.food.stub.ShopServer;
import com.welnodex.food.ui.home.CloseShopFragment;
import com.welnodex.food.ui.home.ListShopFragment;
import com.welnodex.food.ui.home.ProductCommentFragment;
import com.welnodex.food.ui.home.SearchShopFragment;
import com.welnodex.food.ui.home.ShopCommentFragment;
import com.welnodex.food.ui.home.ShowShopFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.neshan.common.model.LatLng;
import org.neshan.mapsdk.MapView;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Shop lists, search, shop page, shop comments and product page, reached from the home tab. */
@RunWith(RobolectricTestRunner.class)
public class ShopTest extends AppTestSupport {

    /**
     * Phone number of the signed-in user; the server's cartCount and isFavorite are read for it.
     */
    private static final String ALI = "09121111111";

    private MainActivity main;

    /** MainActivity as the splash opens it for ali at his Shahrud address, home loaded. */
    private void openHome() {
        // Address 1 in city 1.
        openHomeAt("1", "1");
    }

    private void openHomeAt(String addressId, String cityId) {
        // signIn runs before the activity is built, so MainActivity starts already signed in at
        // that address and city; the source extra marks the launch as coming from the splash.
        signIn("key-ali-0001", addressId, cityId);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("source", "SplashActivity");
        // setup() runs the activity through create, start and resume; home counts as loaded once
        // the best-shops list has an adapter.
        main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        RecyclerView best = main.findViewById(R.id.HomeFragment_bestshoprecycler);
        waitUntil("home", () -> best.getAdapter() != null);
    }

    /** The shown fragment of this type, once it is on screen. */
    private View screen(Class<? extends Fragment> type) {
        // A one-element array lets the polling lambda hand back the view, since captured locals
        // must be effectively final; each poll scans all fragments and keeps the last visible one
        // of the type that has a view.
        View[] root = new View[1];
        waitUntil(type.getSimpleName(), () -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && !f.isHidden() && f.getView() != null) root[0] = f.getView();
            }
            return root[0] != null;
        });
        return root[0];
    }

    private Fragment shownFragment(Class<? extends Fragment> type) {
        // Unlike screen, it does not wait, needs no view and returns the first non-hidden
        // instance; with none shown it throws an AssertionError.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (type.isInstance(f) && !f.isHidden()) return f;
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static void idle() {
        // Runs every task queued on the main looper, so posted callbacks and delivered results
        // finish before the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row whose view nameId shows this text. */
    private static View rowNamed(RecyclerView list, int nameId, String name) {
        // Rows are bound one by one through row, so the list is walked until a match; with no row
        // of that text it throws.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            if (name.equals(text(row, nameId))) return row;
        }
        throw new AssertionError("no row " + name);
    }

    private static List<String> names(RecyclerView list, int nameId) {
        List<String> names = new ArrayList<>();
        // Binds every row in order, so the names come back in list order.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) names.add(text(row(list, i), nameId));
        return names;
    }

    /** Loaded: the list's last row is a real row, not the loading row of a pending page. */
    private static boolean loaded(RecyclerView list, int count) {
        RecyclerView.Adapter<?> a = list.getAdapter();
        // View type 1 is taken as the loading row of a pending page; the list is loaded only with
        // exactly count rows and a real last row, e.g. 9 rows with row 8 a shop.
        return a != null && a.getItemCount() == count && a.getItemViewType(count - 1) != 1;
    }

    /**
     * Scrolls the list to its end until the server was asked for `pages` pages and the list holds `rows`
     * rows; then checks that reaching the end once more asks for nothing.
     */
    private void pageToEnd(RecyclerView list, String method, int rows, int pages) {
        // Each pass waits for the current page, scrolls to its last row so the list asks for the
        // next, then waits until the server has seen that many page requests; for the category
        // list, rows 9 and pages 3 mean 8 shops, then 1, then an empty page.
        for (int page = 2; page <= pages; page++) {
            final int asked = page;
            waitUntil("page " + (page - 1) + " shown", () -> loaded(list, list.getAdapter().getItemCount()));
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            waitUntil("page " + page, () -> server.pagesAsked(method).size() >= asked);
        }
        // After the empty last page the list must hold exactly rows rows with no loading row.
        waitUntil(rows + " rows", () -> loaded(list, rows));
        List<String> expected = new ArrayList<>();
        for (int page = 1; page <= pages; page++) expected.add(String.valueOf(page));
        // Scrolling to the end once more, draining the looper, waiting 300 ms of real time and
        // draining again gives any further request time to reach the server before pagesAsked must
        // equal 1, 2 and so on up to pages, in order.
        list.scrollToPosition(rows - 1);
        idle();
        try {
            Thread.sleep(300);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        idle();
        assertEquals(expected, server.pagesAsked(method));
    }

    /** Opens the address list from a screen's address bar and picks one of Ali's two saved addresses. */
    private void pickAddress(View addressBar, int position) {
        // The user has two saved addresses, so the list is ready when it shows two rows; clicking
        // one changes the address for the screen that opened it.
        addressBar.performClick();
        waitUntil("the saved addresses", () -> {
            RecyclerView list = main.findViewById(R.id.FragmentUserAddress_recycler);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == 2;
        });
        row(main.findViewById(R.id.FragmentUserAddress_recycler), position).performClick();
        idle();
    }

    private View openShop(String name) {
        openHome();
        // The shop is opened from the best-shops list on home, and the page is ready once its
        // product list has an adapter.
        rowNamed(main.findViewById(R.id.HomeFragment_bestshoprecycler), R.id.RecyclerShop_nametv, name).performClick();
        View shop = screen(ShowShopFragment.class);
        waitUntil("products", () -> ((RecyclerView) shop.findViewById(R.id.ShowmarketFragment_recycler)).getAdapter() != null);
        return shop;
    }

    @Test
    public void categoryListPagesPastEightShopsAndStopsOnEmptyPage() {
        openHome();
        rowNamed(main.findViewById(R.id.HomeFragment_categorytoprecycler), R.id.RecyclerCategorytop_tv, "فست فود")
                .performClick();
        RecyclerView list = screen(ListShopFragment.class).findViewById(R.id.ListmarketFragment_recycler);
        // The first page holds 8 shops.
        waitUntil("first page", () -> loaded(list, 8));

        // 9 rows over 3 requests: 8, then 1, then an empty page that ends paging.
        pageToEnd(list, "get_shops_by_category", 9, 3);
        // Active fast-food shops of Shahrud by rate; the inactive pizza shop (4) is not listed.
        assertEquals(Arrays.asList("پیتزا پارسا", "برگر ۳۶۰", "پیتزا داغ", "برگر لند", "سوخاری کریسپی",
                "ساندویچی ژوان", "فلافل عربی", "ساندویچ بابا", "هات داگ ۱۱۰"), names(list, R.id.RecyclerShop_nametv));
    }

    @Test
    public void newestListPagesTwiceAndStopsOnEmptyPage() {
        openHome();
        click(main, R.id.HomeFragment_newmorebutton);
        RecyclerView list = screen(ListShopFragment.class).findViewById(R.id.ListmarketFragment_recycler);
        waitUntil("first page", () -> loaded(list, 8));

        // 16 rows over 3 requests: 8, 8, then empty; rows 0 and 8 start the two pages and row 15
        // is the last.
        pageToEnd(list, "get_shops_by_new", 16, 3);
        List<String> names = names(list, R.id.RecyclerShop_nametv);
        assertEquals("نان سحر", names.get(0));
        assertEquals("کافه لمیز", names.get(8));
        assertEquals("قنادی ناپلئون", names.get(15));
    }

    @Test
    public void searchFindsByNameAndCategoryAndNothingForNonsense() {
        openHome();
        click(main, R.id.HomeFragment_SearchButton);
        View search = screen(SearchShopFragment.class);
        EditText field = search.findViewById(R.id.SearchmarketFragment_AddressEd);
        RecyclerView list = search.findViewById(R.id.SearchmarketFragment_recycler);

        // Each change of the text starts a search; a part of a shop's name finds that one shop.
        field.setText("شاندیز");
        waitUntil("a result", () -> loaded(list, 1));
        assertEquals("رستوران شاندیز", text(row(list, 0), R.id.RecyclerShop_nametv));

        // "دسر" is in the category name «شیرینی و دسر» of the cafe and the pastry shop.
        field.setText("دسر");
        waitUntil("two results", () -> loaded(list, 2));
        assertEquals(Arrays.asList("قنادی ناپلئون", "کافه لمیز"), names(list, R.id.RecyclerShop_nametv));

        // The nonsense text is the third search; with no result the list is hidden.
        field.setText("qwzx");
        waitUntil("no result", () -> server.pagesAsked("search_shop").size() == 3 && list.getVisibility() == View.GONE);

        // A cleared field sends no search.
        field.setText("");
        // 1.3 s of real time is longer than the one-second wait after typing, so a search for the
        // cleared field would have been sent by now; the count must stay at 3.
        try {
            Thread.sleep(1300);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        idle();
        assertEquals(3, server.pagesAsked("search_shop").size());
    }

    @Test
    public void plusAndMinusChangeCountAndServerCart() {
        View shop = openShop("رستوران شاندیز");
        RecyclerView products = shop.findViewById(R.id.ShowmarketFragment_recycler);
        View complete = shop.findViewById(R.id.ShowmarketFragment_CompeleteBuyButton);
        assertEquals(View.GONE, complete.getVisibility());
        // Row 0 is the «کباب» title, row 1 its first product, 26.
        View kebab = row(products, 1);
        assertEquals("چلوکباب کوبیده", text(kebab, R.id.RecyclerProduct_nametv));

        // Minus at 0 sends nothing.
        kebab.findViewById(R.id.RecyclerProduct_minesbutton).performClick();
        idle();
        assertEquals(0, server.pagesAsked("change_cart").size());

        // Each + must raise the row's count and the server cart for product 26 by one, e.g. both
        // read 2 after the second click, and the complete button shows while the count is above 0;
        // row 1 is fetched again each time because the list is redrawn.
        for (int n = 1; n <= 2; n++) {
            row(products, 1).findViewById(R.id.RecyclerProduct_plussbutton).performClick();
            final int count = n;
            waitUntil("count " + n, () -> String.valueOf(count).equals(text(row(products, 1), R.id.RecyclerProduct_counttv)));
            assertEquals(n, server.cartCount(ALI, 1, 26));
            assertEquals(View.VISIBLE, complete.getVisibility());
        }
        // Two minus clicks bring the count back through 1 to 0, and at 0 the complete button hides
        // again.
        for (int n = 1; n >= 0; n--) {
            row(products, 1).findViewById(R.id.RecyclerProduct_minesbutton).performClick();
            final int count = n;
            waitUntil("count " + n, () -> String.valueOf(count).equals(text(row(products, 1), R.id.RecyclerProduct_counttv)));
            assertEquals(n, server.cartCount(ALI, 1, 26));
        }
        assertEquals(View.GONE, complete.getVisibility());
    }

    /**
     * A + cut off by the connection is sent again for its own product once the error closes; a failed
     * favourite removal reloads the page once the error closes, with each category tab once.
     */
    @Test
    public void connectionErrorsOnTheShopPageRetryWhatFailed() {
        View shop = openShop("رستوران شاندیز");
        RecyclerView products = shop.findViewById(R.id.ShowmarketFragment_recycler);
        TabLayout tabs = shop.findViewById(R.id.ShowmarketFragment_tabLayout);
        // Kept to check that the reload after the favourite error does not add the category tabs a
        // second time.
        int tabCount = tabs.getTabCount();
        row(products, 3);
        // Stopping the stub makes the + fail into the connection-error dialog; a new server on the
        // same port, 8089, is started before refresh, and the retry must add product 26 exactly
        // once.
        server.stop();
        row(products, 1).findViewById(R.id.RecyclerProduct_plussbutton).performClick();
        Dialog error = waitForConnectionError();
        server = ShopServer.start(8089);
        error.findViewById(R.id.dialogerror_refresh).performClick();
        waitUntil("count 1", () -> "1".equals(text(row(products, 1), R.id.RecyclerProduct_counttv)));
        assertEquals(1, server.cartCount(ALI, 1, 26));

        server.stop();
        // This shop is a favourite, so the click is a removal; after its error, refresh reloads
        // the whole page, seen as a new adapter on the product list.
        shop.findViewById(R.id.ShowmarketFragment_bookmarkbutton).performClick();
        Dialog favouriteError = waitForConnectionError();
        server = ShopServer.start(8089);
        // The old adapter is kept so the reload shows as a different instance.
        RecyclerView.Adapter<?> before = products.getAdapter();
        favouriteError.findViewById(R.id.dialogerror_refresh).performClick();
        waitUntil("the page again", () -> products.getAdapter() != before);
        assertEquals(tabCount, tabs.getTabCount());
    }

    @Test
    public void productNoLongerSoldIsRefusedAndCountStays() {
        View shop = openShop("رستوران شاندیز");
        RecyclerView products = shop.findViewById(R.id.ShowmarketFragment_recycler);
        // Product 26 is made unavailable after the page has loaded, so the + is refused with a
        // toast and the count, the server cart and the complete button all stay at zero.
        server.setProductAvailable(26, false);
        row(products, 1).findViewById(R.id.RecyclerProduct_plussbutton).performClick();
        waitForToast("این محصول در حال حاضر موجود نیست");
        assertEquals("0", text(row(products, 1), R.id.RecyclerProduct_counttv));
        assertEquals(0, server.cartCount(ALI, 1, 26));
        assertEquals(View.GONE, shop.findViewById(R.id.ShowmarketFragment_CompeleteBuyButton).getVisibility());
    }

    @Test
    public void bookmarkFollowsServerFavourites() {
        View shop = openShop("رستوران شاندیز");
        View bookmark = shop.findViewById(R.id.ShowmarketFragment_bookmarkbutton);
        // A primary background means bookmarked and white means not; each click must flip it,
        // switch the icon between the red and white drawables and match isFavorite on the server
        // for shop 11.
        int primary = ContextCompat.getColor(main, R.color.primary);
        int white = ContextCompat.getColor(main, R.color.white);
        // 11 is among ali's favourites.
        assertEquals(primary, ((ColorDrawable) bookmark.getBackground()).getColor());

        bookmark.performClick();
        waitUntil("unbookmarked", () -> ((ColorDrawable) bookmark.getBackground()).getColor() == white);
        // The shadow of the drawable records the resource it was created from, so the icon is
        // identified by its drawable id.
        assertEquals(R.drawable.ic_bookmark_red, shadowOf(((ImageView)
                shop.findViewById(R.id.ShowmarketFragment_bookmarkiv)).getDrawable()).getCreatedFromResId());
        assertFalse(server.isFavorite(ALI, 11));

        bookmark.performClick();
        waitUntil("bookmarked", () -> ((ColorDrawable) bookmark.getBackground()).getColor() == primary);
        assertEquals(R.drawable.ic_bookmark_white, shadowOf(((ImageView)
                shop.findViewById(R.id.ShowmarketFragment_bookmarkiv)).getDrawable()).getCreatedFromResId());
        assertTrue(server.isFavorite(ALI, 11));
    }

    @Test
    public void shopCommentsShowShopAndPageItsComments() {
        View shop = openShop("رستوران شاندیز");
        shop.findViewById(R.id.ShowmarketFragment_detailbutton).performClick();
        RecyclerView list = screen(ShopCommentFragment.class).findViewById(R.id.DetailMarketFragment_recycler);
        // 9 rows: the shop header plus the first page of 8 comments.
        waitUntil("first page", () -> loaded(list, 9));

        View header = row(list, 0);
        assertEquals("رستوران شاندیز", text(header, R.id.DetailMarketFragment_nametv));
        assertEquals("شاهرود، بلوار ساحلی، نبش خیابان طاهری", text(header, R.id.DetailMarketFragment_shopAddresstv));
        assertEquals("ساعت کاری دوم : ساعت 19-23", text(header, R.id.DetailMarketFragment_shift2tv));
        assertEquals(View.GONE, header.findViewById(R.id.DetailMarketFragment_noCommentTv).getVisibility());
        // The map's camera must be centred on the shop's stored position, to within 1e-9 degrees.
        LatLng place = ((MapView) header.findViewById(R.id.DetailMarketFragment_map)).getCameraTargetPosition();
        assertEquals(36.4272, place.getLatitude(), 1e-9);
        assertEquals(54.9731, place.getLongitude(), 1e-9);
        // Newest first: ali's comment (15) leads.
        assertEquals("علی رضایی", text(row(list, 1), R.id.RecyclerComments_usernametv));

        // 12 rows: the header plus 11 comments, from pages of 8, 3 and none.
        pageToEnd(list, "get_shop_comments", 12, 3);
        assertEquals("سارا محمدی", text(row(list, 11), R.id.RecyclerComments_usernametv));

        // Closed, the comments screen no longer listens for address and basket changes.
        Fragment comments = shownFragment(ShopCommentFragment.class);
        main.findViewById(R.id.DetailMarketFragment_BackButton).performClick();
        idle();
        assertFalse(EventBus.getDefault().isRegistered(comments));
    }

    private static boolean visible(View row, int id) {
        // True only for VISIBLE; GONE and INVISIBLE both count as hidden.
        return row.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /**
     * After a + redraws the shop page, and after the comments scroll, each reused row shows its own product's
     * details and discount badge, and its own comment's text and answer.
     */
    @Test
    public void reusedRowsShowTheirOwnProductAndComment() {
        View shop = openShop("رستوران شاندیز");
        RecyclerView products = shop.findViewById(R.id.ShowmarketFragment_recycler);
        // The + redraws the product list, so the loop below reads rows bound after that redraw.
        row(products, 1).findViewById(R.id.RecyclerProduct_plussbutton).performClick();
        waitUntil("count 1", () -> "1".equals(text(row(products, 1), R.id.RecyclerProduct_counttv)));
        Map<String, String> details = new HashMap<>();
        details.put("چلوکباب کوبیده", "دو سیخ کوبیده با برنج ایرانی");
        details.put("جوجه کباب", "سینه مرغ زعفرانی با برنج");
        // Title rows have no name view and are skipped; a product missing from details must show
        // empty detail text, and only the discounted kebab shows the discount layout and price
        // view.
        for (int i = 0; i < products.getAdapter().getItemCount(); i++) {
            View product = row(products, i);
            if (product.findViewById(R.id.RecyclerProduct_nametv) == null) continue;
            String name = text(product, R.id.RecyclerProduct_nametv);
            assertEquals(name, details.getOrDefault(name, ""), text(product, R.id.RecyclerProduct_detailtv));
            boolean off = name.equals("چلوکباب کوبیده");
            assertEquals(name, off, visible(product, R.id.RecyclerProduct_offpricelayout));
            assertEquals(name, off, visible(product, R.id.RecyclerProduct_pricetv));
        }

        shop.findViewById(R.id.ShowmarketFragment_detailbutton).performClick();
        RecyclerView list = screen(ShopCommentFragment.class).findViewById(R.id.DetailMarketFragment_recycler);
        waitUntil("first page", () -> loaded(list, 9));
        pageToEnd(list, "get_shop_comments", 12, 3);
        // Comment 3 has no text; 2, 5, 8 and 15 have the shop's answer.
        List<String> answered = Arrays.asList("حسین کاظمی", "زهرا صادقی", "کاوه رستمی", "علی رضایی");
        // Walking back up from row 11 to row 1 rebinds rows from views used lower down; text is
        // hidden only for the one comment without text, and the answer shows only for the four
        // users listed.
        for (int i = 11; i >= 1; i--) {
            View comment = row(list, i);
            String user = text(comment, R.id.RecyclerComments_usernametv);
            assertEquals(user, !user.equals("نگار رضوانی"), visible(comment, R.id.RecyclerComments_texttv));
            assertEquals(user, answered.contains(user), visible(comment, R.id.RecyclerComments_answerlayout));
        }
    }

    @Test
    public void productPageShowsProductCommentsAndItsPlusFillsTheCart() {
        View shop = openShop("رستوران شاندیز");
        RecyclerView products = shop.findViewById(R.id.ShowmarketFragment_recycler);
        // Clicking a product row's main layout opens that product's page.
        row(products, 1).findViewById(R.id.RecyclerProduct_mainlayout).performClick();
        View page = screen(ProductCommentFragment.class);
        RecyclerView list = page.findViewById(R.id.ProductCommentFragment_recycler);
        // Product 26 has four comments.
        waitUntil("comments", () -> loaded(list, 5));
        View header = row(list, 0);
        assertEquals("چلوکباب کوبیده", text(header, R.id.ProductCommentFragment_nametv));
        assertEquals("مهدی قاسمی", text(row(list, 1), R.id.RecyclerComments_usernametv));

        // The plus sits in the header row of the product page; it must add product 26 to the
        // server cart and show the page's own complete button.
        row(list, 0).findViewById(R.id.ProductCommentFragment_plusbutton).performClick();
        waitUntil("count 1", () -> "1".equals(text(row(list, 0), R.id.ProductCommentFragment_counttv)));
        assertEquals(1, server.cartCount(ALI, 1, 26));
        assertEquals(View.VISIBLE, page.findViewById(R.id.ProductCommentFragment_CompeleteBuyButton).getVisibility());

        // Back on the shop page the row and the complete button show the new count.
        Fragment productPage = shownFragment(ProductCommentFragment.class);
        // After Back, the shop page must already show the new count on row 1 and its complete
        // button.
        page.findViewById(R.id.ProductCommentFragment_BackButton).performClick();
        screen(ShowShopFragment.class);
        assertEquals("1", text(row(products, 1), R.id.RecyclerProduct_counttv));
        assertEquals(View.VISIBLE, shop.findViewById(R.id.ShowmarketFragment_CompeleteBuyButton).getVisibility());

        // Closed pages no longer listen for address and basket changes.
        Fragment shopPage = shownFragment(ShowShopFragment.class);
        shop.findViewById(R.id.ShowmarketFragment_BackButton).performClick();
        idle();
        assertFalse(EventBus.getDefault().isRegistered(productPage));
        assertFalse(EventBus.getDefault().isRegistered(shopPage));
    }

    /**
     * No pastry shop in Gorgan: the list is empty; at the Shahrud address it shows the two. Once closed, the
     * list no longer listens for address and basket changes.
     */
    @Test
    public void emptyListShowsShopsOfTheNextCityAndClosedListIsLeftAlone() {
        // Address 2 in city 2 has no shop of this category: once the shimmer hides, the list stays
        // hidden.
        openHomeAt("2", "2");
        rowNamed(main.findViewById(R.id.HomeFragment_categorybottomrecycler), R.id.RecyclerCategoryBottom_tv, "شیرینی و دسر")
                .performClick();
        View screen = screen(ListShopFragment.class);
        RecyclerView list = screen.findViewById(R.id.ListmarketFragment_recycler);
        waitUntil("the empty list", () -> screen.findViewById(R.id.shimmer_view_container).getVisibility() == View.GONE);
        assertEquals(View.GONE, list.getVisibility());

        // Picking the first saved address reloads the same category list for it, which then shows
        // two shops.
        pickAddress(screen.findViewById(R.id.ListmarketFragment_AddressLayout), 0);
        waitUntil("the Shahrud pastry shops", () -> loaded(list, 2));
        assertEquals(View.VISIBLE, list.getVisibility());

        Fragment closed = shownFragment(ListShopFragment.class);
        screen.findViewById(R.id.ListmarketFragment_BackButton).performClick();
        idle();
        assertFalse(EventBus.getDefault().isRegistered(closed));
    }

    /** Search left within the second after typing sends nothing, and the closed screen no longer listens for changes. */
    @Test
    public void searchLeftWhileTypingStaysQuiet() throws InterruptedException {
        // A default handler records any exception thrown on another thread so the test can assert
        // that none happened; the previous handler is put back in finally.
        Throwable[] crash = new Throwable[1];
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crash[0] = e);
        try {
            openHome();
            click(main, R.id.HomeFragment_SearchButton);
            View search = screen(SearchShopFragment.class);
            Fragment closed = shownFragment(SearchShopFragment.class);
            ((EditText) search.findViewById(R.id.SearchmarketFragment_AddressEd)).setText("پیتزا");
            // Back right after typing, then 1.5 s of real time with the looper drained before and
            // after, outlasts the one-second wait, so no search may be sent and nothing may throw.
            search.findViewById(R.id.SearchmarketFragment_BackButton).performClick();
            idle();
            Thread.sleep(1500);
            idle();
            assertEquals(null, crash[0]);
            assertTrue(server.pagesAsked("search_shop").isEmpty());
            assertFalse(EventBus.getDefault().isRegistered(closed));
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
    }

    @Test
    public void closedShopShowsItsHoursPanel() {
        openHome();
        rowNamed(main.findViewById(R.id.HomeFragment_categorytoprecycler), R.id.RecyclerCategorytop_tv, "فست فود")
                .performClick();
        RecyclerView list = screen(ListShopFragment.class).findViewById(R.id.ListmarketFragment_recycler);
        waitUntil("first page", () -> loaded(list, 8));
        // In rate order the sixth fast-food shop, row 5, is closed, so its closed badge shows and
        // a click opens the hours panel first.
        View closed = row(list, 5);
        assertEquals("ساندویچی ژوان", text(closed, R.id.RecyclerShop_nametv));
        assertEquals(View.VISIBLE, closed.findViewById(R.id.RecyclerShop_isopen).getVisibility());
        closed.performClick();

        View panel = screen(CloseShopFragment.class);
        // The panel lists the shop's first two shifts and hides the third, which this shop does
        // not have.
        assertEquals("شیفت کاری اول : ساعت 11-15", text(panel, R.id.FragmentCloseShop_shift1tv));
        assertEquals("شیفت کاری دوم : ساعت 18-23", text(panel, R.id.FragmentCloseShop_shift2tv));
        assertEquals(View.GONE, panel.findViewById(R.id.FragmentCloseShop_shift3tv).getVisibility());

        // Cancelling the panel still opens the shop page for the same shop.
        panel.findViewById(R.id.FragmentCloseShop_canceliv).performClick();
        View shop = screen(ShowShopFragment.class);
        assertEquals("ساندویچی ژوان", text(shop, R.id.ShowmarketFragment_nametv));
    }
}
