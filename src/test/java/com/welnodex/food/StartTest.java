/*
 * Drives the splash screen under Robolectric through each start-up choice and checks which
 * activity it starts next: login with nothing stored, the map with only a stored key, the main
 * screen after signIn, an update dialog when the server reports another last version, and the
 * error screen when the answer is unreadable or the server is down. Each case launches the splash,
 * ends its clip by hand and then reads the started intent. The last test follows the retry loop
 * from the error screen back to the splash.
 */
package com.welnodex.food;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.widget.VideoView;

import com.welnodex.food.Login.LoginActivity;
import com.welnodex.food.Map.MapActivity;
import com.welnodex.food.Public.ErrorConectActivity;
import com.welnodex.food.Public.MainActivity;
import com.welnodex.food.Public.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;

/** The splash plays its clip, checks the version and picks the next screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTestSupport {

    /** Launches the splash as the launcher does and lets its clip end. */
    static SplashActivity launchAndEndClip() {
        // Launches the splash with the same main/launcher intent the home screen sends.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage("com.welnodex.food");
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class, launch).setup();
        SplashActivity splash = controller.get();
        VideoView video = splash.findViewById(R.id.videoView);
        // Robolectric's VideoView shadow does not play anything, so the test calls the stored
        // completion listener itself, with no player. That stands for the clip ending, which is
        // when the splash makes its choice.
        shadowOf(video).getOnCompletionListener().onCompletion(null);
        return splash;
    }

    private static String nextScreen() {
        return waitForStarted(launchAndEndClip()).getComponent().getClassName();
    }

    @Test
    public void freshInstallGoesToLogin() {
        assertEquals(LoginActivity.class.getName(), nextScreen());
    }

    @Test
    public void keyWithoutAddressGoesToMap() {
        // Only the key is stored, with no address, so the splash should pick the map rather than
        // the main screen.
        prefs().edit().putString("securityKey", "key-ali-0001").commit();
        assertEquals(MapActivity.class.getName(), nextScreen());
    }

    @Test
    public void keyAndAddressGoToMain() {
        signIn("key-ali-0001", "1", "1");
        assertEquals(MainActivity.class.getName(), nextScreen());
    }

    @Test
    public void otherVersionShowsUpdateDialogThatOpensLink() {
        server.setLastVersion("1.7");
        SplashActivity splash = launchAndEndClip();
        waitUntil("update dialog", () -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.dialogupdate_ok).performClick();
        Intent view = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse("https://food.example/download/app.apk"), view.getData());
    }

    @Test
    public void unreadableVersionAnswerShowsTheErrorScreen() throws IOException {
        answerNotJson();
        assertEquals(ErrorConectActivity.class.getName(), nextScreen());
    }

    /** The error screen's refresh returns to the splash, which asks once more, though its clip plays again. */
    @Test
    public void unreachableServerShowsErrorScreenWhoseRefreshRetries() {
        server.stop();
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        SplashActivity splash = controller.get();
        shadowOf((VideoView) splash.findViewById(R.id.videoView)).getOnCompletionListener().onCompletion(null);
        Intent error = waitForStarted(splash);
        // Pausing and stopping the splash copies it going into the background behind the error
        // screen. The later restart and resume then follow the real lifecycle order.
        controller.pause().stop();
        assertEquals(ErrorConectActivity.class.getName(), error.getComponent().getClassName());

        ErrorConectActivity errorScreen = Robolectric.buildActivity(ErrorConectActivity.class, error).setup().get();
        click(errorScreen, R.id.error_refresh);
        // While the server is stopped, the first refresh must fail. The test waits until a dialog
        // has appeared and closed again while the error screen stays open.
        waitUntil("the refresh to fail", () -> !errorScreen.isFinishing() && ShadowDialog.getLatestDialog() != null
                && !ShadowDialog.getLatestDialog().isShowing());

        // Starts a fresh server so that the second refresh succeeds and closes the error screen.
        server = com.welnodex.food.stub.ShopServer.start(8089);
        click(errorScreen, R.id.error_refresh);
        waitUntil("the error screen to finish", errorScreen::isFinishing);
        assertEquals(Activity.RESULT_CANCELED, shadowOf(errorScreen).getResultCode());

        controller.restart();
        // Delivers the canceled result after restart and before resume. The platform uses this
        // same order for onActivityResult, and it makes the splash ask the server again.
        shadowOf(splash).receiveResult(error, Activity.RESULT_CANCELED, null);
        controller.resume();
        assertEquals(LoginActivity.class.getName(), waitForStarted(splash).getComponent().getClassName());
        // The clip that onStart played again ends: it asks nothing more.
        MediaPlayer.OnCompletionListener replayed = shadowOf((VideoView) splash.findViewById(R.id.videoView)).getOnCompletionListener();
        // A null listener means no clip was replayed, so there is nothing to end.
        if (replayed != null) {
            replayed.onCompletion(null);
            fail("a second screen: " + waitForStarted(splash));
        }
    }
}
