/*
 * Drives the basket and checkout screens against the ShopServer on port 8089, which AppTestSupport
 * starts before each test. Each test seeds carts through HTTP calls to change_cart, then opens the
 * home screen as the splash does and follows the intents it starts to BasketActivity and then
 * FinalBuyActivity. The helpers lay out RecyclerView rows before reading them, so rows must be
 * fetched through row rather than read straight from the adapter. Results are checked both on
 * screen and in the server's state (cart counts, credit, order states), so every test depends on
 * the server's seed data.
 */
package com.welnodex.food;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.welnodex.food.Basket.BasketActivity;
import com.welnodex.food.Basket.FinalBuyActivity;
import com.welnodex.food.Dialog.CustomDialogQuestion;
import com.welnodex.food.Dialog.CustomDialogSuccess;
import com.welnodex.food.Public.MainActivity;
import com.welnodex.food.stub.ShopServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/** Basket (BasketActivity as the home screen opens it) and checkout (FinalBuyActivity from the basket). */
@RunWith(RobolectricTestRunner.class)
public class BasketTest extends AppTestSupport {

    /**
     * Phone number the server uses to look up this user's carts, credit and orders; ALI_KEY is the
     * security key that signs the same user in.
     */
    private static final String ALI = "09121111111";
    private static final String ALI_KEY = "key-ali-0001";

    /** Opens the home screen as the splash does, presses its basket button and opens the screen it asks for. */
    private static BasketActivity openBasket(String key, String addressId, String cityId) {
        signIn(key, addressId, cityId);
        Intent start = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("source", "SplashActivity");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, start).setup().get();
        // The basket button only exists once the home fragment is attached, so clicking before
        // this wait would fail with a null view.
        waitUntil("the home screen", () -> main.findViewById(R.id.HomeFragment_basketButton) != null);
        click(main, R.id.HomeFragment_basketButton);
        Intent intent = waitForStarted(main);
        assertEquals(BasketActivity.class.getName(), intent.getComponent().getClassName());
        BasketActivity basket = Robolectric.buildActivity(BasketActivity.class, intent).setup().get();
        // The shimmer goes GONE once the carts answer arrives, so callers find the cart list
        // filled rather than still loading.
        waitUntil("the carts", () -> basket.findViewById(R.id.BasketActivity_shimmer).getVisibility() == View.GONE);
        return basket;
    }

    private static RecyclerView carts(BasketActivity basket) {
        return basket.findViewById(R.id.BasketActivity_recycler);
    }

    /** The product rows of one shop's cart. */
    private static RecyclerView products(BasketActivity basket, int cart) {
        // Each cart row holds its own nested product list; row lays out the outer row first, so
        // the inner RecyclerView is bound before it is read.
        return row(carts(basket), cart).findViewById(R.id.RecyclerBasket_recycler);
    }

    private static int size(RecyclerView list) {
        // A list whose adapter is not set yet counts as empty, which lets waitUntil poll a list
        // before its first load without throwing.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Presses the checkout button of a cart and opens the screen it asks for, loaded. */
    private static ActivityController<FinalBuyActivity> checkout(BasketActivity basket, int cart) {
        row(carts(basket), cart).findViewById(R.id.RecyclerBasket_completebutton).performClick();
        Intent intent = waitForStarted(basket);
        assertEquals(FinalBuyActivity.class.getName(), intent.getComponent().getClassName());
        // The controller is returned rather than the activity, because the gateway test needs it
        // to deliver a later intent to this same instance.
        ActivityController<FinalBuyActivity> controller = Robolectric.buildActivity(FinalBuyActivity.class, intent).setup();
        FinalBuyActivity buy = controller.get();
        waitUntil("the final cart", () -> buy.findViewById(R.id.FinalBuyActivity_shimmer).getVisibility() == View.GONE);
        return controller;
    }

    private static void waitForLoadingToEnd() {
        // Relies on the latest dialog being the loading dialog the screen opened for its request,
        // so it returns once that request has been answered.
        waitUntil("the answer", () -> !ShadowDialog.getLatestDialog().isShowing());
    }

    /** Puts a product into the user's cart at an address, as the shop page does. */
    private static void putInCart(String key, int addressId, int productId, int number) throws IOException {
        // The form values are keys and integers, so they are concatenated without URL encoding;
        // number sets the product's count in the cart.
        String answer = request("POST", "change_cart", "securityKey=" + key + "&addressId=" + addressId
                + "&productId=" + productId + "&number=" + number);
        assertTrue(answer, answer.contains("\"Error\":\"false\""));
    }

    private static String request(String method, String path, String form) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:8089/" + path).openConnection();
        c.setRequestMethod(method);
        // Only calls with a form body send one; a GET passes null and goes out with no body or
        // Content-Type.
        if (form != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    // ---------------------------------------------------------------- basket

    @Test
    public void basketFromHomeShowsOneCartPerShop() {
        BasketActivity basket = openBasket("key-maryam-0002", "3", "1");
        // This user already has two carts at address 3 in the server's seed, so no putInCart calls
        // are needed here.
        waitUntil("two carts", () -> size(carts(basket)) == 2);
        assertEquals("سالاد بار سبز", text(row(carts(basket), 0), R.id.RecyclerBasket_shopNametv));
        assertEquals(2, size(products(basket, 0)));
        assertEquals("پیتزا ایتالیانو", text(row(carts(basket), 1), R.id.RecyclerBasket_shopNametv));
        View margherita = row(products(basket, 1), 0);
        assertEquals("پیتزا مارگاریتا", text(margherita, R.id.RecyclerBasketItem_Nametv));
        assertEquals("2", text(margherita, R.id.RecyclerBasketItem_counttv));
        assertEquals("230,000 تومان", text(margherita, R.id.RecyclerBasketItem_Finalprice));
    }

    @Test
    public void plusRaisesCountAndMinusToZeroDropsProductThenCart() throws IOException {
        // Products 1 and 3 land in one shop's cart and product 5 in another's, which gives the two
        // carts the test expects.
        putInCart(ALI_KEY, 1, 1, 1);
        putInCart(ALI_KEY, 1, 3, 1);
        putInCart(ALI_KEY, 1, 5, 1);
        BasketActivity basket = openBasket(ALI_KEY, "1", "1");
        waitUntil("two carts", () -> size(carts(basket)) == 2);

        // Cart 1 is the shop of product 5, so its first row is that product's row.
        View burger = row(products(basket, 1), 0);
        burger.findViewById(R.id.RecyclerBasketItem_plusbutton).performClick();
        waitUntil("count 2", () -> text(burger, R.id.RecyclerBasketItem_counttv).equals("2")
                && burger.findViewById(R.id.RecyclerBasketItem_counttv).getVisibility() == View.VISIBLE);
        // Checks that the + reached the server, not only the screen: the count went from 1 to 2.
        assertEquals(2, server.cartCount(ALI, 1, 5));

        row(products(basket, 0), 0).findViewById(R.id.RecyclerBasketItem_minusbutton).performClick();
        // Pressing minus at count 1 removes the row instead of showing 0, so the first cart drops
        // from 2 rows to 1 while both carts stay.
        waitUntil("the pizza row to go", () -> size(products(basket, 0)) == 1);
        assertEquals(0, server.cartCount(ALI, 1, 1));
        assertEquals(2, size(carts(basket)));

        row(products(basket, 0), 0).findViewById(R.id.RecyclerBasketItem_minusbutton).performClick();
        // Removing the last product of a cart removes the whole cart, leaving only the other
        // shop's cart at index 0.
        waitUntil("the shop's cart to go", () -> size(carts(basket)) == 1);
        assertEquals(0, server.cartCount(ALI, 1, 3));
        assertEquals("برگر لند", text(row(carts(basket), 0), R.id.RecyclerBasket_shopNametv));
    }

    /** A + that fails on the connection is sent again, for its own row and with its new count, when the error closes. */
    @Test
    public void failedPlusIsRetriedForItsOwnRow() throws IOException {
        putInCart(ALI_KEY, 1, 1, 1);
        putInCart(ALI_KEY, 1, 4, 1);
        BasketActivity basket = openBasket(ALI_KEY, "1", "1");
        waitUntil("the cart", () -> size(carts(basket)) == 1 && size(products(basket, 0)) == 2);
        // The returned view is discarded; the call is kept because it scrolls to and lays out the
        // second row before the first one is taken.
        row(products(basket, 0), 1);
        View first = row(products(basket, 0), 0);
        // Row order is read from the screen, not assumed: if the first row shows that product name
        // its id is 1, otherwise 4, and 5 - firstId then gives the other id (5 - 1 = 4, 5 - 4 =
        // 1).
        int firstId = text(first, R.id.RecyclerBasketItem_Nametv).equals("پیتزا مخصوص") ? 1 : 4;

        // With the server stopped, the + fails on the connection and the error dialog opens.
        server.stop();
        first.findViewById(R.id.RecyclerBasketItem_plusbutton).performClick();
        Dialog error = waitForConnectionError();
        server = ShopServer.start(8089);
        // The restarted server starts again from its seed, so both products are put back at count
        // 1 before the retry is sent.
        putInCart(ALI_KEY, 1, 1, 1);
        putInCart(ALI_KEY, 1, 4, 1);
        error.findViewById(R.id.dialogerror_refresh).performClick();
        // Retrying the same row's + must leave this row at 2 and the other at 1, which shows the
        // retry used the row it came from.
        waitUntil("count 2", () -> text(first, R.id.RecyclerBasketItem_counttv).equals("2")
                && first.findViewById(R.id.RecyclerBasketItem_counttv).getVisibility() == View.VISIBLE);
        assertEquals(2, server.cartCount(ALI, 1, firstId));
        assertEquals(1, server.cartCount(ALI, 1, 5 - firstId));
    }

    @Test
    public void clearingACartAsksFirstThenEmptiesItOnServer() throws IOException {
        putInCart(ALI_KEY, 1, 1, 2);
        putInCart(ALI_KEY, 1, 5, 1);
        BasketActivity basket = openBasket(ALI_KEY, "1", "1");
        waitUntil("two carts", () -> size(carts(basket)) == 2);

        row(carts(basket), 0).findViewById(R.id.RecyclerBasket_deletebutton).performClick();
        // The question dialog opens before any request; cancel must close it without opening a
        // loading dialog, so the latest dialog is still the question.
        Dialog question = ShadowDialog.getLatestDialog();
        assertTrue(question instanceof CustomDialogQuestion && question.isShowing());
        question.findViewById(R.id.DialogQuestion_cancel).performClick();
        assertFalse(question.isShowing());
        assertEquals("no loading dialog, so no request", question, ShadowDialog.getLatestDialog());
        assertEquals(2, size(carts(basket)));
        // Product 1 was seeded with a count of 2 and still has it, which confirms the cancel sent
        // nothing.
        assertEquals(2, server.cartCount(ALI, 1, 1));

        row(carts(basket), 0).findViewById(R.id.RecyclerBasket_deletebutton).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.DialogQuestion_ok).performClick();
        waitUntil("the cart to go", () -> size(carts(basket)) == 1);
        assertEquals(0, server.cartCount(ALI, 1, 1));
        assertEquals(1, server.cartCount(ALI, 1, 5));
    }

    @Test
    public void changingTheAddressReloadsTheCartOfThatAddress() throws IOException {
        putInCart(ALI_KEY, 1, 1, 1);
        // Product 48 belongs to a shop at address 2, so it sits in a separate cart from the one at
        // address 1.
        putInCart(ALI_KEY, 2, 48, 3);
        BasketActivity basket = openBasket(ALI_KEY, "1", "1");
        waitUntil("the Shahrud cart", () -> size(carts(basket)) == 1);
        assertEquals("پیتزا پارسا", text(row(carts(basket), 0), R.id.RecyclerBasket_shopNametv));

        click(basket, R.id.BasketActivity_AddressLayout);
        // The address list opens as a fragment inside the basket; waiting for the second row's
        // view holder ensures it is bound before it is clicked.
        waitUntil("the saved addresses", () -> {
            RecyclerView list = basket.findViewById(R.id.FragmentUserAddress_recycler);
            return list != null && size(list) == 2 && list.findViewHolderForAdapterPosition(1) != null;
        });
        row(basket.findViewById(R.id.FragmentUserAddress_recycler), 1).performClick();
        // The cart reloads for the chosen address, so the single cart now shows the shop of
        // product 48, with its count of 3 checked below.
        waitUntil("the Gorgan cart", () -> size(carts(basket)) == 1 && carts(basket).findViewHolderForAdapterPosition(0) != null
                && text(row(carts(basket), 0), R.id.RecyclerBasket_shopNametv).equals("پیتزا گرگان"));
        assertEquals("2", prefs().getString("addressId", null));
        assertEquals("گرگان، عدالت آباد، خیابان اسدی، پلاک ۵", text(basket.getWindow().getDecorView(), R.id.BasketActivity_AddressTv));
        assertEquals("3", text(row(products(basket, 0), 0), R.id.RecyclerBasketItem_counttv));
        // Picking an address also removes the address-list fragment, so the basket is back on
        // screen.
        assertNull(basket.getSupportFragmentManager().findFragmentByTag("userAddressList"));
    }

    // ---------------------------------------------------------------- checkout

    @Test
    public void checkoutFromBasketShowsTotals() throws IOException {
        putInCart(ALI_KEY, 1, 1, 2);
        putInCart(ALI_KEY, 1, 4, 1);
        BasketActivity basket = openBasket(ALI_KEY, "1", "1");
        waitUntil("the cart", () -> size(carts(basket)) == 1);
        FinalBuyActivity buy = checkout(basket, 0).get();
        View root = buy.getWindow().getDecorView();
        // The items total is 513,000 plus 25,000 (the message names the two parts), which gives
        // 538,000; adding 20,000 for delivery gives the 558,000 in both final fields.
        assertEquals("513,000 + 25,000", "538,000 تومان", text(root, R.id.FinalBuyActivity_pricetv));
        assertEquals("20,000 تومان", text(root, R.id.FinalBuyActivity_deliverypricetv));
        assertEquals("558,000 تومان", text(root, R.id.FinalBuyActivity_finalPrice1tv));
        assertEquals("558,000 تومان", text(root, R.id.FinalBuyActivity_finalPrice2tv));
        assertEquals("اعتبار کیف پول", text(root, R.id.FinalBuyActivity_credittv));
        assertEquals("ثبت سفارش", text(root, R.id.FinalBuyActivity_paymentnametv));
        assertEquals(2, size(buy.findViewById(R.id.FinalBuyActivity_recycler)));
    }

    @Test
    public void emptyDiscountCodeIsRefusedWithoutRequestAndWrongOneShowsItsMessage() throws IOException {
        putInCart(ALI_KEY, 1, 1, 1);
        FinalBuyActivity buy = checkout(openBasket(ALI_KEY, "1", "1"), 0).get();

        // The number of dialogs is counted before the click, so an unchanged count afterward shows
        // that no loading dialog, and so no request, followed the empty code.
        int dialogs = ShadowDialog.getShownDialogs().size();
        click(buy, R.id.FinalBuyActivity_discountbutton);
        assertEquals("کد تخفیف را وارد نمایید", ShadowToast.getTextOfLatestToast());
        assertEquals("no loading dialog, so no request", dialogs, ShadowDialog.getShownDialogs().size());

        ((EditText) buy.findViewById(R.id.FinalBuyActivity_discounted)).setText("NOPE");
        click(buy, R.id.FinalBuyActivity_discountbutton);
        waitForToast("کد تخفیف نامعتبر است");
        // A refused code leaves the discount layout visible and the final price unchanged at
        // 276,500.
        assertEquals(View.VISIBLE, buy.findViewById(R.id.FinalBuyActivity_discountlayout).getVisibility());
        assertEquals("276,500 تومان", text(buy.getWindow().getDecorView(), R.id.FinalBuyActivity_finalPrice2tv));
    }

    @Test
    public void goodDiscountLowersTotalAndWalletBuyOpensOrdersTabWithSuccessDialog() throws IOException {
        putInCart(ALI_KEY, 1, 1, 2);
        putInCart(ALI_KEY, 1, 4, 1);
        FinalBuyActivity buy = checkout(openBasket(ALI_KEY, "1", "1"), 0).get();
        View root = buy.getWindow().getDecorView();

        ((EditText) buy.findViewById(R.id.FinalBuyActivity_discounted)).setText("FIX30");
        click(buy, R.id.FinalBuyActivity_discountbutton);
        // An accepted code hides the discount entry layout; the total then drops by 30,000, from
        // 558,000 to 528,000.
        waitUntil("the discount", () -> buy.findViewById(R.id.FinalBuyActivity_discountlayout).getVisibility() == View.GONE);
        assertEquals("30,000 تومان", text(root, R.id.FinalBuyActivity_offPricetv));
        assertEquals("528,000 تومان", text(root, R.id.FinalBuyActivity_finalPrice2tv));

        click(buy, R.id.FinalBuyActivity_PaymentButton);
        Intent next = waitForStarted(buy);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("FinalBuyActivity", next.getStringExtra("source"));
        assertTrue(buy.isFinishing());
        // The wallet pays the order: the user's credit, 601,250 in the seed, drops by the
        // discounted 528,000, leaving 73,250.
        assertEquals(601250 - 528000, server.creditOf(ALI));
        assertEquals("REGISTERED", server.orderState(server.lastOrderId(ALI)));
        assertEquals(0, server.cartCount(ALI, 1, 1));

        // MainActivity opened with source FinalBuyActivity selects the orders tab and shows the
        // success dialog.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertEquals(R.id.navigation_order, ((BottomNavigationView) main.findViewById(R.id.nav_view)).getSelectedItemId());
        Dialog success = ShadowDialog.getLatestDialog();
        assertTrue(success instanceof CustomDialogSuccess && success.isShowing());
    }

    @Test
    public void buyingWithoutEnoughCreditGoesThroughGatewayAndMovesOnOnlyWhenPaid() throws IOException {
        // Two of product 28 cost more than the user's credit, so the payment label switches to
        // online payment and paying goes through the gateway.
        putInCart(ALI_KEY, 1, 28, 2);
        ActivityController<FinalBuyActivity> controller = checkout(openBasket(ALI_KEY, "1", "1"), 0);
        FinalBuyActivity buy = controller.get();
        assertEquals("پرداخت آنلاین", text(buy.getWindow().getDecorView(), R.id.FinalBuyActivity_paymentnametv));

        click(buy, R.id.FinalBuyActivity_PaymentButton);
        Intent browser = waitForStarted(buy);
        int orderId = server.lastOrderId(ALI);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        // The order is registered as UNPAID before the browser opens, and its id goes into the
        // gateway URL; the credit stays at its seed value.
        assertEquals(Uri.parse("http://127.0.0.1:8089/gateway?orderId=" + orderId), browser.getData());
        assertEquals("UNPAID", server.orderState(orderId));
        assertEquals(601250, server.creditOf(ALI));

        // The stand-in bank page never takes the money; its link back opens the checkout again.
        String page = request("GET", "gateway?orderId=" + orderId, null);
        String back = "welnodexfood://payment?orderId=" + orderId;
        assertTrue(page, page.contains(back));
        Intent payment = new Intent(Intent.ACTION_VIEW, Uri.parse(back)).addCategory(Intent.CATEGORY_BROWSABLE);
        // The link back from the gateway resolves to FinalBuyActivity with singleTask launch mode,
        // so Android delivers it to the open instance as a new intent instead of starting a new
        // one; controller.newIntent reproduces that.
        ResolveInfo target = buy.getPackageManager().resolveActivity(payment, 0);
        assertEquals(FinalBuyActivity.class.getName(), target.activityInfo.name);
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, target.activityInfo.launchMode);

        // While the order is still unpaid, the returned intent only checks the order: the screen
        // stays open and starts nothing.
        controller.newIntent(payment);
        waitForLoadingToEnd();
        assertEquals("UNPAID", server.orderState(orderId));
        assertNull(shadowOf(buy).getNextStartedActivity());
        assertFalse(buy.isFinishing());

        server.markOrderPaid(orderId);
        // The same link, once the order is marked paid, moves on to MainActivity with source
        // FinalBuyActivity and finishes the checkout.
        controller.newIntent(payment);
        Intent next = waitForStarted(buy);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("FinalBuyActivity", next.getStringExtra("source"));
        assertTrue(buy.isFinishing());
    }

    /** An answer that is not JSON, to loading the cart or to buying, offers the connection error, whose refresh asks again. */
    @Test
    public void unreadableAnswersOfferTheConnectionError() throws IOException {
        putInCart(ALI_KEY, 1, 1, 1);
        BasketActivity basket = openBasket(ALI_KEY, "1", "1");
        waitUntil("the cart", () -> size(carts(basket)) == 1);
        row(carts(basket), 0).findViewById(R.id.RecyclerBasket_completebutton).performClick();
        Intent intent = waitForStarted(basket);

        // The HTML answer is switched on before FinalBuyActivity is built, so its first cart load
        // gets the unreadable page.
        answerNotJson();
        FinalBuyActivity buy = Robolectric.buildActivity(FinalBuyActivity.class, intent).setup().get();
        Dialog error = waitForConnectionError();
        // answerJsonAgain restarts the server from its seed, which empties the cart, so the
        // product is put back before refresh loads the cart again.
        answerJsonAgain();
        putInCart(ALI_KEY, 1, 1, 1);
        error.findViewById(R.id.dialogerror_refresh).performClick();
        waitUntil("the final cart", () -> buy.findViewById(R.id.FinalBuyActivity_shimmer).getVisibility() == View.GONE);
        assertEquals(1, size(buy.findViewById(R.id.FinalBuyActivity_recycler)));

        answerNotJson();
        // The buy request also gets the HTML page; after the refresh the order is registered and
        // paid from the wallet, since one unit is within the credit.
        click(buy, R.id.FinalBuyActivity_PaymentButton);
        Dialog buyError = waitForConnectionError();
        answerJsonAgain();
        putInCart(ALI_KEY, 1, 1, 1);
        buyError.findViewById(R.id.dialogerror_refresh).performClick();
        assertEquals(MainActivity.class.getName(), waitForStarted(buy).getComponent().getClassName());
        assertEquals("REGISTERED", server.orderState(server.lastOrderId(ALI)));
    }

    @Test
    public void closedShopShowsItsHoursPanel() throws IOException {
        putInCart(ALI_KEY, 1, 8, 1);
        FinalBuyActivity buy = checkout(openBasket(ALI_KEY, "1", "1"), 0).get();
        // Product 8's shop is closed, so paying opens the closeShopFragment hours panel instead of
        // placing an order.
        click(buy, R.id.FinalBuyActivity_PaymentButton);
        waitUntil("the hours panel", () -> buy.getSupportFragmentManager().findFragmentByTag("closeShopFragment") != null
                && buy.findViewById(R.id.FragmentCloseShop_shift1tv) != null);
        View root = buy.getWindow().getDecorView();
        assertEquals("شیفت کاری اول : ساعت 11-15", text(root, R.id.FragmentCloseShop_shift1tv));
        assertEquals("شیفت کاری دوم : ساعت 18-23", text(root, R.id.FragmentCloseShop_shift2tv));
        // The user's last order id stays at 5 and the cart keeps its product, so nothing was
        // ordered or emptied.
        assertEquals("no order is made", 5, server.lastOrderId(ALI));
        assertEquals(1, server.cartCount(ALI, 1, 8));
    }

    @Test
    public void productRemovedFromSaleShowsItsMessage() {
        BasketActivity basket = openBasket("key-maryam-0002", "3", "1");
        waitUntil("two carts", () -> size(carts(basket)) == 2);
        FinalBuyActivity buy = checkout(basket, 0).get();
        // The first of this user's carts holds a product the server reports as no longer sold, so
        // paying shows that product's message and the checkout stays open.
        click(buy, R.id.FinalBuyActivity_PaymentButton);
        waitForToast("«سالاد ماکارونی» دیگر فروخته نمی شود؛ آن را از سبد خرید حذف کنید");
        assertFalse(buy.isFinishing());
    }
}
