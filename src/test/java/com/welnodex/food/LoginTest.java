/*
 * Drives LoginActivity through its steps: the phone number with the terms checkbox, the SMS code
 * and, for an unknown number, the name details. Each test then checks which activity starts next
 * and what lands in shared preferences and on the server. Steps are found by fragment tag, where
 * the tag is the fragment's class name. Server answers arrive asynchronously, so they are awaited
 * with waitUntil or waitForToast. Correct codes are read back from the inherited server, which
 * issues one code per phone.
 */
package com.welnodex.food;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.welnodex.food.Login.LoginActivity;
import com.welnodex.food.Login.LoginCodeFragment;
import com.welnodex.food.Login.LoginDetailFragment;
import com.welnodex.food.Map.MapActivity;
import com.welnodex.food.Public.MainActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Login by phone and SMS code through LoginActivity, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends AppTestSupport {

    /**
     * A number the server has no user for, so a correct code leads on to the details step.
     */
    private static final String NEW_PHONE = "09125555555";
    /**
     * A number with an existing user, so a correct code signs in without the details step.
     */
    private static final String ALI = "09121111111";

    /** LoginActivity as the splash opens it on a fresh install. */
    private static LoginActivity login() {
        // setup() runs create, start and resume, but the phone field may not exist yet, so it is
        // waited for before use.
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        waitUntil("the phone step", () -> activity.findViewById(R.id.LoginPhoneFragment_phoneed) != null);
        return activity;
    }

    private static void enterPhone(LoginActivity activity, String phone, boolean terms) {
        ((EditText) activity.findViewById(R.id.LoginPhoneFragment_phoneed)).setText(phone);
        ((CheckBox) activity.findViewById(R.id.PhoneFragment_checkbox)).setChecked(terms);
        click(activity, R.id.PhoneFragment_NextButton);
    }

    /**
     * Relies on LoginActivity adding each step with its class name as the tag; a replaced or
     * popped step is not found.
     */
    private static boolean onStep(LoginActivity activity, Class<?> step) {
        return activity.getSupportFragmentManager().findFragmentByTag(step.getName()) != null;
    }

    /** Phone step, then waits for the code step that the server's answer opens. */
    private LoginActivity toCodeStep(String phone) {
        LoginActivity activity = login();
        enterPhone(activity, phone, true);
        // The code step opens only after the server answers the phone request.
        waitUntil("the code step", () -> onStep(activity, LoginCodeFragment.class));
        return activity;
    }

    private static void enterCode(LoginActivity activity, String code) {
        ((EditText) activity.findViewById(R.id.firstPinView)).setText(code);
        click(activity, R.id.CodeFragment_NextButton);
    }

    @Test
    public void newPhoneGoesThroughDetailsToMap() {
        LoginActivity activity = toCodeStep(NEW_PHONE);
        // The correct code is read from the server that issued it for this phone.
        enterCode(activity, server.codeFor(NEW_PHONE));
        waitUntil("the details step", () -> onStep(activity, LoginDetailFragment.class));

        ((EditText) activity.findViewById(R.id.DetailFragment_NameEd)).setText("سارا نوری");
        click(activity, R.id.DetailFragment_NextButton);
        // Finishing the details starts MapActivity and finishes login, after the server's key and
        // the entered name and phone are stored.
        assertEquals(MapActivity.class.getName(), waitForStarted(activity).getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertEquals(server.securityKeyOf(NEW_PHONE), prefs().getString("securityKey", null));
        assertEquals("سارا نوری", prefs().getString("name", null));
        assertEquals(NEW_PHONE, prefs().getString("phone", null));
        assertEquals("سارا نوری", server.nameOf(NEW_PHONE));
    }

    @Test
    public void knownUserWithSavedAddressGoesToMain() {
        // With a saved addressId, a known user goes straight to MainActivity.
        prefs().edit().putString("addressId", "1").commit();
        LoginActivity activity = toCodeStep(ALI);
        enterCode(activity, server.codeFor(ALI));
        assertEquals(MainActivity.class.getName(), waitForStarted(activity).getComponent().getClassName());
        // key-ali-0001 is the security key the server holds for ALI.
        assertEquals("key-ali-0001", prefs().getString("securityKey", null));
        assertEquals("علی رضایی", prefs().getString("name", null));
        assertFalse(onStep(activity, LoginDetailFragment.class));
    }

    /** A wrong code shows the server's message and stays; the third wrong one sends back to the phone. */
    @Test
    public void wrongCodeStaysThenThirdReturnsToPhone() {
        LoginActivity activity = toCodeStep(ALI);
        enterCode(activity, "0000");
        waitForToast("کد تایید اشتباه است");
        assertTrue(onStep(activity, LoginCodeFragment.class));
        // No key is stored while the code is wrong.
        assertNull(prefs().getString("securityKey", null));

        // Cleared so that the next wait cannot be met by the toast already shown.
        ShadowToast.reset();
        enterCode(activity, "0000");
        waitForToast("کد تایید اشتباه است");
        enterCode(activity, "0000");
        waitForToast("کد تایید سه بار اشتباه وارد شد؛ دوباره درخواست کنید");
        waitUntil("the phone step again", () -> !onStep(activity, LoginCodeFragment.class));
        // After the third failure the server has discarded ALI's code, so codeFor returns null.
        assertNull(server.codeFor(ALI));
    }

    /** Recreated on the code step (as on turning the phone): each step comes back once and the code still signs in. */
    @Test
    public void codeStepSurvivesTheActivityBeingRecreated() {
        prefs().edit().putString("addressId", "1").commit();
        // The controller is kept so the same activity can be recreated.
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        waitUntil("the phone step", () -> controller.get().findViewById(R.id.LoginPhoneFragment_phoneed) != null);
        enterPhone(controller.get(), ALI, true);
        waitUntil("the code step", () -> onStep(controller.get(), LoginCodeFragment.class));
        Fragment before = controller.get().getSupportFragmentManager().findFragmentByTag(LoginCodeFragment.class.getName());

        // recreate() destroys the activity and builds a new one, which restores its fragments from
        // saved state.
        controller.recreate();
        LoginActivity activity = controller.get();
        // Only the two restored steps exist; the phone step is not added a second time by the new
        // onCreate.
        assertEquals(2, activity.getSupportFragmentManager().getFragments().size());
        // The destroyed code fragment has left EventBus, so only the new instance receives events.
        assertFalse(EventBus.getDefault().isRegistered(before));
        enterCode(activity, server.codeFor(ALI));
        assertEquals(MainActivity.class.getName(), waitForStarted(activity).getComponent().getClassName());
    }

    @Test
    public void wrongNumberReturnsToPhoneStep() {
        LoginActivity activity = toCodeStep(ALI);
        click(activity, R.id.CodeFragment_WrongNumberTv);
        assertFalse(onStep(activity, LoginCodeFragment.class));
        // Going back removes the code step without finishing the activity.
        assertFalse(activity.isFinishing());
        assertNotNull(activity.findViewById(R.id.LoginPhoneFragment_phoneed));
    }

    /** Empty or malformed phone and unchecked terms are refused before any code is asked for. */
    @Test
    public void badPhoneAndUncheckedTermsAreRefusedWithoutRequest() {
        LoginActivity activity = login();
        // The checks run in order: an empty number, then a too-short number, then the unchecked
        // terms, each with its own toast.
        enterPhone(activity, "", true);
        assertEquals("لطفا شماره موبایل خود را وارد نمایید", ShadowToast.getTextOfLatestToast());
        enterPhone(activity, "0912111", true);
        assertEquals("شماره موبایل وارد شده صحیح نیست", ShadowToast.getTextOfLatestToast());
        enterPhone(activity, NEW_PHONE, false);
        assertEquals("لطفا قوانین و مقررات را بپذیرید", ShadowToast.getTextOfLatestToast());
        // No code exists for NEW_PHONE, which shows the server was never asked.
        assertNull(server.codeFor(NEW_PHONE));
        assertFalse(onStep(activity, LoginCodeFragment.class));

        // The privacy link opens the terms dialog, and its OK button dismisses it.
        click(activity, R.id.PhoneFragment_PrivacyTv);
        Dialog terms = ShadowDialog.getLatestDialog();
        assertTrue(terms.isShowing());
        terms.findViewById(R.id.dialogupdate_ok).performClick();
        assertFalse(terms.isShowing());
    }
}
