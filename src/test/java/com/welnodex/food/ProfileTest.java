/*
 * Drives the profile tab of MainActivity under Robolectric on a 411 by 891 dp screen and checks
 * each screen it opens against the stub server reached through AppTestSupport. Tests first change
 * server state with post or server calls, then open a screen and poll with waitUntil, because
 * loading runs asynchronously; rows are read through row and text. openFromProfile is the shared
 * entry: it sets main, waits for the credit to load, then clicks one button. A showing dialog is
 * taken as a request in flight, and proposals are counted on the server.
 */
package com.welnodex.food;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.welnodex.food.Public.MainActivity;
import com.welnodex.food.ui.profile.FavoriteShopFragment;
import com.welnodex.food.ui.profile.ProfileFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

/** The profile tab and its screens, as MainActivity shows them (Ali, Shahrud). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class ProfileTest extends AppTestSupport {

    /**
     * Phone number of the signed-in user; the server's per-user reads, creditOf and lastOrderId,
     * are keyed by it.
     */
    private static final String ALI = "09121111111";

    /**
     * Set by openTab or openFromProfile in each test; screen() and every click read it, so it must
     * be assigned before they run.
     */
    private MainActivity main;

    /** Opens the profile tab, waits for its credit and clicks one of its buttons. */
    private void openFromProfile(int button) {
        main = openTab(R.id.navigation_profile);
        // The shimmer hides once the credit has loaded, so the tab is fully shown before any of
        // its buttons is clicked.
        waitUntil("the credit", () -> main.findViewById(R.id.ProfileFragment_shimmer).getVisibility() == View.GONE);
        click(main, button);
    }

    private View screen() {
        // The decor view holds every fragment in the window, so text lookups find the views of
        // whichever screen is on top.
        return main.getWindow().getDecorView();
    }

    /** Waits until the list holds this many rows and no loading row (the last row is of the first row's type). */
    private static void waitForRows(RecyclerView list, int count) {
        // Comparing the last row's view type with the first's rejects a list that ends in the
        // loading row of a pending page, e.g. for 18 rows row 17 must be of row 0's type; count
        // must be at least 1 because count - 1 is read.
        waitUntil(count + " rows", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == count
                && list.getAdapter().getItemViewType(count - 1) == list.getAdapter().getItemViewType(0));
    }

    private static boolean loadingShown() {
        // Only the latest dialog is checked; when it is still showing it is taken as the loading
        // dialog of a request, and with no dialog at all the result is false.
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing();
    }

    @Test
    public void creditShowsTheWalletAndIsReadAgainWhenTheTabComesBack() throws IOException {
        main = openTab(R.id.navigation_profile);
        waitUntil("the credit", () -> text(screen(), R.id.ProfileFragment_credittv).equals("601,250 تومان"));

        // One unit of product 4 bought at shop 1 with no discount code costs 45,000 with delivery,
        // so 601,250 - 45,000 = 556,250 is expected after leaving the tab and coming back, which
        // makes it read the credit again.
        post("change_cart", "addressId", "1", "productId", "4", "number", "1");
        post("buy", "addressId", "1", "shopId", "1", "discountCode", "");
        click(main, R.id.navigation_home);
        click(main, R.id.navigation_profile);
        waitUntil("the new credit", () -> text(screen(), R.id.ProfileFragment_credittv).equals("556,250 تومان"));
    }

    @Test
    public void invoicesListWalletMovementsNewestFirstAndPage() throws IOException {
        // Eleven wallet purchases of 45,000 (with delivery) after the seven seeded lines: 18 lines.
        for (int i = 0; i < 11; i++) {
            post("change_cart", "addressId", "1", "productId", "4", "number", "1");
            post("buy", "addressId", "1", "shopId", "1", "discountCode", "");
        }
        openFromProfile(R.id.ProfileFragment_invoicebutton);
        RecyclerView list = main.findViewById(R.id.ProfileInvoiceFragment_recycler);
        // Newest first, row 0 is the last purchase and its running credit is 601,250 - 11 x 45,000
        // = 106,250.
        waitUntil("the first page", () -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 15);
        View purchase = row(list, 0);
        assertEquals("خرید از پیتزا پارسا", text(purchase, R.id.ShowinvoiceFragment_titletv));
        assertEquals("-45000 تومان", text(purchase, R.id.ShowinvoiceFragment_pricetv));
        assertEquals("اعتبار کیف پول : 106,250 تومان", text(purchase, R.id.ShowinvoiceFragment_credittv));

        // Binding row 14 reaches the end of the first page and makes the list ask for the next
        // one; the remaining lines arrive for 18 in all, and the oldest, row 17, is the 2,000,000
        // credit increase.
        row(list, 14);
        waitForRows(list, 18);
        View first = row(list, 17);
        assertEquals("افزایش اعتبار", text(first, R.id.ShowinvoiceFragment_titletv));
        assertEquals("2000000 تومان", text(first, R.id.ShowinvoiceFragment_pricetv));
        // Reaching row 17 again asks for the page after it, which is empty; touching it a third
        // time must leave the count at 18, so paging stops after the empty page.
        row(list, 17);
        waitForRows(list, 18);
        row(list, 17);
        assertEquals("nothing is asked past the empty page", 18, list.getAdapter().getItemCount());
    }

    @Test
    public void myCommentsShowAnEarlierRatingWithTheShopsAnswer() throws IOException {
        // Order 3 rated 4 for the order and 5 for delivery shows as their mean, (4 + 5) / 2 = 4.5,
        // and has no answer yet, so its answer layout is gone.
        post("rating", "orderId", "3", "orderRate", "4", "deliveryRate", "5", "comment", "پیتزا داغ رسید");
        openFromProfile(R.id.ProfileFragment_commentbutton);
        RecyclerView list = main.findViewById(R.id.ProfileCommentFragment_recycler);
        // Two rows: the new rating first, then an older comment already on the server that carries
        // the shop's answer.
        waitForRows(list, 2);
        View rating = row(list, 0);
        assertEquals("پیتزا داغ رسید", text(rating, R.id.RecyclerComments_texttv));
        assertEquals("4.5", text(rating, R.id.RecyclerComments_ratetv));
        assertEquals(View.GONE, rating.findViewById(R.id.RecyclerComments_answerlayout).getVisibility());
        View older = row(list, 1);
        assertEquals("غذا خوب بود ولی پیک دیر رسید", text(older, R.id.RecyclerComments_texttv));
        assertEquals("ممنون از نظر شما، پیک ها را بیشتر می کنیم", text(older, R.id.RecyclerComments_answertv));
    }

    /** Scrolled down and back, each row shows its own comment's text and answer (every other rating has no text). */
    @Test
    public void myCommentsRowsKeepTheirOwnTextAndAnswerAfterScrolling() throws IOException {
        // Each pass buys one product 1, marks that order delivered and rates it 4 and 4; even
        // passes send an empty comment, so only ratings 1, 3, 5, 7, 9 and 11 have text.
        for (int i = 0; i < 12; i++) {
            post("change_cart", "addressId", "1", "productId", "1", "number", "1");
            post("buy", "addressId", "1", "shopId", "1", "discountCode", "");
            int order = server.lastOrderId(ALI);
            server.setOrderState(order, "DELIVERED", null);
            post("rating", "orderId", String.valueOf(order), "orderRate", "4", "deliveryRate", "4",
                    "comment", i % 2 == 0 ? "" : "نظر " + i);
        }
        openFromProfile(R.id.ProfileFragment_commentbutton);
        RecyclerView list = main.findViewById(R.id.ProfileCommentFragment_recycler);
        waitForRows(list, 13);
        // Newest first: row p is rating 11 - p; row 12 is the earlier comment with the shop's answer.
        for (int step = 0; step < 26; step++) {
            // Steps 0 to 12 walk p down the list and steps 13 to 25 walk it back from 12 to 0, so
            // every row is bound again from recycled views; e.g. step 20 gives p = 5.
            int p = step < 13 ? step : 25 - step;
            View comment = row(list, p);
            // Row p holds rating 11 - p, which has text when that number is odd: p = 0 is rating
            // 11 with text, p = 1 is rating 10 without; row 12 is the older comment with both text
            // and answer.
            boolean hasText = p == 12 || (11 - p) % 2 == 1;
            assertEquals("row " + p, hasText ? View.VISIBLE : View.GONE, comment.findViewById(R.id.RecyclerComments_texttv).getVisibility());
            if (hasText && p < 12) assertEquals("نظر " + (11 - p), text(comment, R.id.RecyclerComments_texttv));
            assertEquals("row " + p, p == 12 ? View.VISIBLE : View.GONE, comment.findViewById(R.id.RecyclerComments_answerlayout).getVisibility());
        }
    }

    @Test
    public void favouriteShopsShowTheBookmarkedShopsOfTheCity() throws IOException {
        // Shops 1 and 18 are bookmarked here and the list must show three, so a third favourite is
        // already on the server; the names are checked in list order.
        post("add_shop_favorite", "shopId", "1");
        post("add_shop_favorite", "shopId", "18");
        openFromProfile(R.id.ProfileFragment_likebutton);
        RecyclerView list = main.findViewById(R.id.FavoriteShopFragment_recycler);
        waitForRows(list, 3);
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < 3; i++) names.append(text(row(list, i), R.id.RecyclerShop_nametv)).append('|');
        assertEquals("رستوران شاندیز|کافه لمیز|پیتزا پارسا|", names.toString());

        // Closed, the list no longer listens for address and basket changes.
        Fragment favourites = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FavoriteShopFragment).findFirst().get();
        click(main, R.id.FavoriteShopFragment_BackButton);
        // Once closed, the fragment must be unregistered from the default EventBus, so events no
        // longer reach it.
        assertFalse(EventBus.getDefault().isRegistered(favourites));
    }

    @Test
    public void supportListsItsQuestionsAndItsButtonsCallAndChat() {
        openFromProfile(R.id.ProfileFragment_supportbutton);
        RecyclerView list = main.findViewById(R.id.ProfileSupportFragment_recyclerview);
        // Eight questions are listed, the first being the one on placing an order.
        assertEquals(8, list.getAdapter().getItemCount());
        assertEquals("چگونه سفارش ثبت کنم؟", text(row(list, 0), R.id.ExpRecycler_titletv));

        click(main, R.id.ProfileSupportFragment_callbutton);
        // getNextStartedActivity takes started intents in order, so each assertion reads the
        // intent of the button just clicked: a dial for the support number, then an https view.
        Intent call = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:55501", call.getDataString());
        click(main, R.id.ProfileSupportFragment_chatbutton);
        Intent chat = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        assertEquals("https", chat.getData().getScheme());
    }

    @Test
    public void topUpHandsTheGatewayToTheBrowserAndRefusesABlankOrWrongAmount() {
        openFromProfile(R.id.ProfileFragment_paymentButton);
        // With the amount left empty, the refusal toast shows at once and no loading dialog opens.
        click(main, R.id.FragmentCredit_paybutton);
        assertEquals("مبلغ مورد نظر را وارد نمایید", ShadowToast.getTextOfLatestToast());
        assertFalse("no request for a blank amount", loadingShown());

        ((EditText) main.findViewById(R.id.FragmentCredit_priceed)).setText("صد هزار");
        click(main, R.id.FragmentCredit_paybutton);
        waitForToast("مبلغ را به تومان و به صورت عدد وارد کنید");
        assertNull(shadowOf(main).getNextStartedActivity());

        // The preset button writes 100000 into the field; paying then opens the browser on the
        // server's gateway URL for top-up 1, and the credit stays 601,250 because the stub gateway
        // answers unpaid.
        click(main, R.id.FragmentCredit_100000button);
        assertEquals("100000", text(screen(), R.id.FragmentCredit_priceed));
        click(main, R.id.FragmentCredit_paybutton);
        Intent browser = waitForStarted(main);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(Uri.parse(server.baseUrl() + "gateway?topUpId=1"), browser.getData());
        assertEquals("the gateway answers unpaid", 601250, server.creditOf(ALI));
    }

    /** Fills one of the two shop forms (introduce, register), checks the empty-field refusal and sends it. */
    private void sendShopForm(int name, int vendor, int address, int phone, int button) {
        ((EditText) main.findViewById(name)).setText("نان داغ");
        ((EditText) main.findViewById(vendor)).setText("حسن مرادی");
        ((EditText) main.findViewById(address)).setText("شاهرود، خیابان آزادی");
        // The phone field is still empty, so the form is refused with a toast, no loading dialog
        // and no proposal on the server.
        click(main, button);
        assertEquals("لطفا تمامی فیلد ها را تکمیل نمایید", ShadowToast.getTextOfLatestToast());
        assertFalse("no request with an empty field", loadingShown());
        assertEquals(0, server.proposalCount());

        ((EditText) main.findViewById(phone)).setText("02166000000");
        // With all four fields filled the proposal is sent once and a question dialog titled for
        // shop registration confirms it; its OK returns to ProfileFragment.
        click(main, button);
        // Polling for the OK button on the latest dialog skips the loading dialog, which has no
        // such button.
        waitUntil("the confirmation", () -> ShadowDialog.getLatestDialog().findViewById(R.id.DialogQuestion_ok) != null
                && ShadowDialog.getLatestDialog().isShowing());
        Dialog confirmation = ShadowDialog.getLatestDialog();
        assertEquals("ثبت فروشگاه", text(confirmation.getWindow().getDecorView(), R.id.DialogQuestion_titletv));
        assertEquals(1, server.proposalCount());
        confirmation.findViewById(R.id.DialogQuestion_ok).performClick();
        assertTrue(shown(main) instanceof ProfileFragment);
    }

    @Test
    public void introduceAShopSendsTheFilledForm() {
        // The introduce and register screens have the same four fields and button, so both go
        // through sendShopForm with their own view ids.
        openFromProfile(R.id.ProfileFragment_introducebutton);
        sendShopForm(R.id.ProfileIntroduceFragment_nameEd, R.id.ProfileIntroduceFragment_vendorEd,
                R.id.ProfileIntroduceFragment_addressEd, R.id.ProfileIntroduceFragment_phoneEd,
                R.id.ProfileIntroduceFragment_prposeButton);
    }

    @Test
    public void registerAShopSendsTheFilledForm() {
        openFromProfile(R.id.ProfileFragment_registerbutton);
        sendShopForm(R.id.ProfileRegisterFragment_nameEd, R.id.ProfileRegisterFragment_vendorEd,
                R.id.ProfileRegisterFragment_addressEd, R.id.ProfileRegisterFragment_phoneEd,
                R.id.ProfileRegisterFragment_prposeButton);
    }
}
