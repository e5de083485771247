/*
 * Tests the orders tab inside MainActivity: its current and history sub-tabs, cancelling a
 * registered order, the detail and rate screens, unreadable server answers, and paging of current
 * orders. The main field is created by the first showTab call of a test, and later calls in that
 * test reuse it. Each interaction is followed by waitForOrders because list answers arrive
 * asynchronously. Rows are read through the inherited row helper on the returned RecyclerView. The
 * Config qualifier fixes the screen size used for layout.
 */
package com.welnodex.food;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.welnodex.food.Dialog.CustomDialogLoading;
import com.welnodex.food.Public.MainActivity;
import com.welnodex.food.ui.order.OrderDetailFragment;
import com.welnodex.food.ui.order.OrderFragment;
import com.welnodex.food.ui.order.RateFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

/**
 * The orders tab as MainActivity shows it (Ali: order 5 REGISTERED, 4 PREPARING 25 min,
 * 3 DELIVERED unrated, 2 CANCELED, 1 DELIVERED rated).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class OrderTest extends AppTestSupport {

    /**
     * ALI's phone is used to read his wallet credit on the server.
     */
    private static final String ALI = "09121111111";

    /**
     * It starts null in each test because JUnit builds a new test instance for every test method.
     */
    private MainActivity main;

    /**
     * Opens the orders tab (its current orders show first, waited for) or clicks one of its two tabs (0 current,
     * 1 history, reloading it) and waits for the rows.
     */
    private RecyclerView showTab(int position) {
        // The first call opens the orders tab, whose current sub-tab loads on its own.
        if (main == null) {
            main = openTab(R.id.navigation_order);
            RecyclerView current = waitForOrders();
            // Position 0 is already showing after opening, so it returns without clicking.
            if (position == 0) return current;
        }
        TabLayout tabs = main.findViewById(R.id.OrderFragment_tabLayout);
        // A click reloads that tab's list, so the rows are awaited again.
        tabs.getTabAt(position).view.performClick();
        return waitForOrders();
    }

    /** Waits for the rows and for any further page that their layout asked for (no loading row left). */
    private RecyclerView waitForOrders() {
        RecyclerView list = main.findViewById(R.id.OrderFragment_recycler);
        // A last row of view type 0 is an order row; any other type is the loading row of a page
        // still being fetched, so the wait lasts until paging settles.
        waitUntil("the orders", () -> main.findViewById(R.id.OrderFragment_shimmer).getVisibility() == View.GONE
                && list.getAdapter() != null && list.getAdapter().getItemCount() > 0
                && list.getAdapter().getItemViewType(list.getAdapter().getItemCount() - 1) == 0);
        return list;
    }

    private static boolean visible(View row, int id) {
        return row.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void registeredOrderCancelsAfterTheQuestionAndRefundsTheWallet() {
        // The credit is read first so the refund can be checked as a difference.
        int credit = server.creditOf(ALI);
        // Order 5, the REGISTERED one, is first in the current list and offers cancel in its rate
        // slot.
        View row = row(showTab(0), 0);
        assertEquals("پیتزا داغ", text(row, R.id.RecyclerOrder_shopNametv));
        assertEquals("ثبت اولیه", text(row, R.id.RecyclerOrder_statustv));
        assertEquals("لغو سفارش", text(row, R.id.RecyclerOrder_ratetv));

        // For a REGISTERED order the rate layout acts as the cancel button and asks a question
        // first.
        row.findViewById(R.id.RecyclerOrder_ratelayout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.DialogQuestion_ok).performClick();
        waitForToast("سفارش شما با موفقیت لغو گردید و هزینه آن به کیف پول شما باز میگردد");
        // The same row view updates in place to canceled and hides the button, without a reload.
        assertEquals("کنسل شده", text(row, R.id.RecyclerOrder_statustv));
        assertEquals(View.GONE, row.findViewById(R.id.RecyclerOrder_ratelayout).getVisibility());
        assertEquals("CANCELED", server.orderState(5));
        // The server credits 208250 back to the wallet for order 5.
        assertEquals(credit + 208250, server.creditOf(ALI));

        // Once canceled, order 5 moves to history, where it is the newest row.
        View past = row(showTab(1), 0);
        assertEquals("پیتزا داغ", text(past, R.id.RecyclerOrder_shopNametv));
        assertEquals("کنسل شده", text(past, R.id.RecyclerOrder_statustv));
    }

    /** Tabs switched before their answers arrive: the list holds the three past orders of the last one alone. */
    @Test
    public void tabsSwitchedBeforeTheirAnswersShowTheLastTabsOrders() throws InterruptedException {
        showTab(0);
        // Counting the current pages already asked means the wait below expects exactly one more
        // request, from the middle click.
        int current = server.pagesAsked("history_active").size();
        TabLayout tabs = main.findViewById(R.id.OrderFragment_tabLayout);
        // The three clicks ask for history, current and history; only the last request may fill
        // the list, whatever order the answers arrive in.
        tabs.getTabAt(1).view.performClick();
        tabs.getTabAt(0).view.performClick();
        tabs.getTabAt(1).view.performClick();
        // The server's request log shows that all three requests were served, not just the shown
        // one: one current request and two history requests.
        waitUntil("all answers", () -> server.pagesAsked("history_active").size() == current + 1
                && server.pagesAsked("history").size() == 2);
        RecyclerView list = waitForOrders();
        // The pause lets any late answer from a superseded tab reach the main looper before
        // idling, so a stale answer overwriting the list would show.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        // History holds orders 3, 2 and 1; row 1 is the canceled order 2.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("کنسل شده", text(row(list, 1), R.id.RecyclerOrder_statustv));
    }

    /** Answers that are not JSON, to the list or to a cancel, close the loader and offer the connection error. */
    @Test
    public void unreadableAnswersOfferTheConnectionError() throws IOException {
        RecyclerView list = showTab(0);
        // Answers stay non-JSON until answerJsonAgain, so the history request fails.
        answerNotJson();
        ((TabLayout) main.findViewById(R.id.OrderFragment_tabLayout)).getTabAt(1).view.performClick();
        Dialog error = waitForConnectionError();
        answerJsonAgain();
        // The error dialog's refresh button asks again, now receiving JSON.
        error.findViewById(R.id.dialogerror_refresh).performClick();
        waitForOrders();
        assertEquals(3, list.getAdapter().getItemCount());
        // Back on the current tab, row 0 is order 5 again.
        View row = row(showTab(0), 0);

        answerNotJson();
        // The cancel request fails as well.
        row.findViewById(R.id.RecyclerOrder_ratelayout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.DialogQuestion_ok).performClick();
        waitForConnectionError();
        // No loading dialog is left showing after the failed cancel.
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof CustomDialogLoading && d.isShowing()));
        // The failed cancel left order 5 unchanged on the server.
        assertEquals("REGISTERED", server.orderState(5));
    }

    @Test
    public void preparingOrderShowsItsTimeAndCannotBeCancelled() {
        RecyclerView list = showTab(0);
        // Row 1 is order 4, preparing with 25 minutes.
        View row = row(list, 1);
        assertEquals("کافه لمیز", text(row, R.id.RecyclerOrder_shopNametv));
        assertEquals("درحال آماده‌سازی", text(row, R.id.RecyclerOrder_statustv));
        assertEquals("25 دقیقه", text(row, R.id.RecyclerOrder_prepairingTimetv));
        assertTrue(visible(row, R.id.RecyclerOrder_prepairingTimelayout));
        // A preparing order has no cancel button.
        assertEquals(View.GONE, row.findViewById(R.id.RecyclerOrder_ratelayout).getVisibility());

        // The shop starts preparing order 5 while the list still offers its cancel button: the server refuses,
        // its message shows and the row keeps its state.
        int credit = server.creditOf(ALI);
        // The third argument sets the preparing time that the next load shows as 10 minutes.
        server.setOrderState(5, "PREPARING", "10");
        row(list, 0).findViewById(R.id.RecyclerOrder_ratelayout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.DialogQuestion_ok).performClick();
        waitForToast("فقط سفارش های در وضعیت ثبت اولیه قابل لغو هستند!");
        assertEquals("ثبت اولیه", text(row(list, 0), R.id.RecyclerOrder_statustv));
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.RecyclerOrder_ratelayout).getVisibility());
        assertEquals("PREPARING", server.orderState(5));
        // The refused cancel leaves the wallet unchanged.
        assertEquals(credit, server.creditOf(ALI));

        // Reloading the current tab picks up the new state: ten minutes and no cancel.
        View again = row(showTab(0), 0);
        assertEquals("10 دقیقه", text(again, R.id.RecyclerOrder_prepairingTimetv));
        assertEquals(View.GONE, again.findViewById(R.id.RecyclerOrder_ratelayout).getVisibility());
    }

    /** A row shows what was paid: price + delivery - discount, as the detail screen does. */
    @Test
    public void discountedOrderIsListedAtWhatWasPaid() throws IOException {
        int credit = server.creditOf(ALI);
        // Two of product 1 go into the cart at address 1 and are bought from shop 1 with the
        // WELCOME code.
        post("change_cart", "addressId", "1", "productId", "1", "number", "2");
        post("buy", "addressId", "1", "shopId", "1", "discountCode", "WELCOME");
        // The amount paid is measured as the wallet's drop and formatted with grouping separators,
        // e.g. 208250 becomes 208,250, followed by the currency suffix.
        String paid = String.format("%,d", credit - server.creditOf(ALI)) + " تومان";
        View row = row(showTab(0), 0);
        assertEquals(paid, text(row, R.id.RecyclerOrder_pricetv));
        row.findViewById(R.id.RecyclerOrder_showDetaillayout).performClick();
        // The detail screen's final price must match the same figure.
        waitUntil("the detail", () -> paid.equals(text(main.getWindow().getDecorView(), R.id.OrderDetailFragment_finalPricetv)));
    }

    @Test
    public void detailShowsTheProductsAndTotalAndItsCallButtonDials() {
        // Row 1 is order 4, whose detail screen is pushed in place of the list.
        row(showTab(0), 1).findViewById(R.id.RecyclerOrder_showDetaillayout).performClick();
        assertTrue(shown(main) instanceof OrderDetailFragment);
        RecyclerView products = main.findViewById(R.id.OrderDetailFragment_recycler);
        waitUntil("the order's products", () -> products.getAdapter() != null);
        // Order 4 holds two product lines.
        assertEquals(2, products.getAdapter().getItemCount());
        View first = row(products, 0), second = row(products, 1);
        assertEquals("کاپوچینو", text(first, R.id.RecyclerBasketItem_Nametv));
        assertEquals("2 عدد", text(first, R.id.RecyclerBasketItem_counttv));
        assertEquals("چیزکیک", text(second, R.id.RecyclerBasketItem_Nametv));
        assertEquals("1 عدد", text(second, R.id.RecyclerBasketItem_counttv));
        assertEquals("264,000 تومان", text(main.getWindow().getDecorView(), R.id.OrderDetailFragment_finalPricetv));

        // The call button starts ACTION_DIAL with a tel: URI, which opens the dialer without
        // placing a call.
        click(main, R.id.OrderDetailFragment_callbutton);
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel", dial.getData().getScheme());
    }

    @Test
    public void deliveredOrderIsRatedOnceAndAZeroRatingIsRefused() {
        // History row 2 is order 1, already rated, so it has no rate button; row 0 is the unrated
        // order 3.
        RecyclerView list = showTab(1);
        assertEquals(View.GONE, row(list, 2).findViewById(R.id.RecyclerOrder_ratelayout).getVisibility());
        View row = row(list, 0);
        assertEquals("تحویل داده شده", text(row, R.id.RecyclerOrder_statustv));
        assertEquals("ثبت نظر", text(row, R.id.RecyclerOrder_ratetv));
        row.findViewById(R.id.RecyclerOrder_ratelayout).performClick();
        assertTrue(shown(main) instanceof RateFragment);
        assertEquals("پیتزا پارسا", text(main.getWindow().getDecorView(), R.id.RateFragment_shopNametv));

        // Submitting with both ratings still at zero is refused with a toast, and the rate screen
        // stays.
        click(main, R.id.RateFragment_submitlayout);
        assertEquals("لطفا تمامی فیلد ها راتکمیل نمایید", ShadowToast.getTextOfLatestToast());
        assertTrue(shown(main) instanceof RateFragment);

        ((RatingBar) main.findViewById(R.id.RateFragment_orderRatingBar)).setRating(4);
        ((RatingBar) main.findViewById(R.id.RateFragment_deliveryRatingBar)).setRating(5);
        ((TextView) main.findViewById(R.id.RateFragment_orderComment)).setText("پیتزا داغ و خوشمزه بود");
        // A valid submit returns to the orders list, which then reloads.
        click(main, R.id.RateFragment_submitlayout);
        waitUntil("back to the orders", () -> shown(main) instanceof OrderFragment);
        waitForOrders();

        // Once rated, order 3 no longer offers a rating.
        View rated = row(showTab(1), 0);
        assertEquals("تحویل داده شده", text(rated, R.id.RecyclerOrder_statustv));
        assertEquals(View.GONE, rated.findViewById(R.id.RecyclerOrder_ratelayout).getVisibility());
    }

    /** A row's icons follow its own state: the preparing step is lit past REGISTERED, the posted step only when POSTED. */
    private void assertStateShown(View row) {
        String state = text(row, R.id.RecyclerOrder_statustv);
        int gray = main.getResources().getColor(R.color.Gray);
        // preparing holds for any status other than REGISTERED, and posted holds only for the
        // posted status text; e.g. a PREPARING row has preparing true and posted false.
        boolean preparing = !state.equals("ثبت اولیه"), posted = state.equals("ارسال شده");
        assertEquals(state, preparing, ((ImageView) row.findViewById(R.id.RecyclerOrder_prepairingStatusiv)).getDrawable() != null);
        // An unlit preparing step has exactly the Gray background, and a lit one has any other
        // color.
        assertEquals(state, !preparing, ((ColorDrawable) row.findViewById(R.id.RecyclerOrder_prepairingStatuslayout).getBackground()).getColor() == gray);
        assertEquals(state, posted, ((ImageView) row.findViewById(R.id.RecyclerOrder_postedStatusiv)).getDrawable() != null);
    }

    /** Paging also reuses rows: each shows its own order's state. */
    @Test
    public void currentOrdersPageByFifteenAndStopOnAnEmptyPage() throws IOException {
        // Fifteen more current orders, each bought through the bank and confirmed by it; every third is posted.
        for (int i = 0; i < 15; i++) {
            post("change_cart", "addressId", "1", "productId", "1", "number", "10");
            post("buy", "addressId", "1", "shopId", "1", "discountCode", "");
            server.markOrderPaid(server.lastOrderId(ALI));
            // i % 3 == 0 posts the orders at i = 0, 3, 6, 9 and 12, five of the fifteen.
            if (i % 3 == 0) server.setOrderState(server.lastOrderId(ALI), "POSTED", null);
        }
        RecyclerView list = showTab(0);
        // Page 1 holds the fifteen newest orders, all new ones, and no loading row.
        assertEquals(15, list.getAdapter().getItemCount());

        // Binding row 14, the last on page 1, asks for page 2.
        row(list, 14);
        // Page 2 adds the two older current orders, 5 and 4: 15 + 2 = 17.
        waitUntil("page 2", () -> list.getAdapter().getItemCount() == 17);
        assertEquals("پیتزا داغ", text(row(list, 15), R.id.RecyclerOrder_shopNametv));
        assertEquals("کافه لمیز", text(row(list, 16), R.id.RecyclerOrder_shopNametv));
        // The end of page 2 asks for page 3 (a loading row until its empty answer comes).
        row(list, 16);
        // The count returns to 17 once the loading row is replaced by page 3's empty answer.
        waitUntil("the empty page 3", () -> list.getAdapter().getItemCount() == 17);
        // Binding the last row again must not ask for a further page once an empty page has been
        // seen.
        row(list, 16);
        assertEquals("nothing is asked past the empty page", 17, list.getAdapter().getItemCount());
        // Every row, including holders reused while scrolling, shows its own order's state.
        for (int i = 0; i < 17; i++) assertStateShown(row(list, i));
    }
}
