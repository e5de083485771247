package com.welnodex.food;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;
import com.welnodex.food.Dialog.CustomDialogErrorConnect;
import com.welnodex.food.Public.MainActivity;
import com.welnodex.food.stub.ShopServer;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

/** Starts the stand-in server for each test and waits for the app's answers on the main looper. */
public abstract class AppTestSupport {

    protected ShopServer server;

    @Before
    public void startServer() {
        server = ShopServer.start(8089);
    }

    private HttpServer notJson;

    @After
    public void stopServer() {
        server.stop();
        if (notJson != null) notJson.stop(0);
    }

    /** Stops the stand-in server; every call then gets a page that is not JSON, as from a broken proxy. */
    protected void answerNotJson() throws IOException {
        server.stop();
        notJson = HttpServer.create(new InetSocketAddress("127.0.0.1", 8089), 0);
        notJson.createContext("/", exchange -> {
            byte[] page = "<html>502 Bad Gateway</html>".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, page.length);
            exchange.getResponseBody().write(page);
            exchange.close();
        });
        notJson.start();
    }

    /** Ends answerNotJson: the stand-in server answers again, fresh from its seed. */
    protected void answerJsonAgain() {
        notJson.stop(0);
        notJson = null;
        server = ShopServer.start(8089);
    }

    /** The connection error dialog once it shows. */
    protected static Dialog waitForConnectionError() {
        Dialog[] error = new Dialog[1];
        waitUntil("the connection error", () -> (error[0] = ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof CustomDialogErrorConnect && d.isShowing())
                .findFirst().orElse(null)) != null);
        return error[0];
    }

    protected static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("userpreferences", 0);
    }

    /** Stores a signed-in user with a current address, as login and the address list leave it. */
    protected static void signIn(String securityKey, String addressId, String cityId) {
        prefs().edit().putString("securityKey", securityKey).putString("addressId", addressId)
                .putString("cityId", cityId).putString("name", "کاربر").commit();
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** The next activity that the given one started, waited for. */
    protected static Intent waitForStarted(Activity activity) {
        final Intent[] found = new Intent[1];
        waitUntil("an activity to start", () -> (found[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return found[0];
    }

    protected static void waitForToast(String text) {
        waitUntil("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Signs Ali in at his Shahrud address, opens MainActivity as the splash does and clicks a bottom tab. */
    protected static MainActivity openTab(int navigationItem) {
        signIn("key-ali-0001", "1", "1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra("source", "SplashActivity")).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        click(main, navigationItem);
        return main;
    }

    /** The fragment on screen: the last added one that is not hidden. */
    protected static Fragment shown(MainActivity main) {
        shadowOf(Looper.getMainLooper()).idle();
        Fragment top = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (!f.isHidden()) top = f;
        return top;
    }

    /** Scrolls the list to a row, lays it out (which runs its paging listener) and returns the row's view. */
    protected static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Posts one call for Ali to the stand-in server, as the app would, and checks that it was accepted. */
    protected void post(String method, String... fields) throws IOException {
        StringBuilder form = new StringBuilder("securityKey=key-ali-0001");
        for (int i = 0; i < fields.length; i += 2) {
            form.append('&').append(fields[i]).append('=').append(URLEncoder.encode(fields[i + 1], StandardCharsets.UTF_8));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + method).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            if (!body.contains("\"Error\":\"false\"")) throw new AssertionError(method + ": " + body);
        }
    }
}
