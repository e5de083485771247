/*
 * Launches the launcher activity through StartTest.launchAndEndClip, follows the intent it starts
 * to the next screen, and prints that screen's class name followed by its visible texts, walked
 * depth-first from the window's decor view.
 */
package com.welnodex.food;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command (mvn test -Dtest=AppStart): starts the stand-in server, launches the
 * launcher activity, lets its clip end and prints the screen it reaches with its visible texts.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart extends AppTestSupport {

    @Test
    public void start() throws Exception {
        Intent next = waitForStarted(StartTest.launchAndEndClip());
        // Builds the activity named by the started intent's component and passes that same intent
        // to it, so the screen sees the extras the launcher set.
        Activity screen = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        // The condition is always true, so this only idles the main looper once and lets posted
        // work run before the texts are read.
        waitUntil("the screen", () -> true);
        StringBuilder out = new StringBuilder("Screen: " + screen.getClass().getSimpleName() + "\n");
        texts(screen.getWindow().getDecorView(), out);
        System.out.println(out);
    }

    private static void texts(View view, StringBuilder out) {
        // Invisible and gone views are skipped along with all of their children, because the check
        // returns before any recursion.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // An empty text falls back to the hint, so an empty field still prints its prompt.
            if (text.length() == 0) text = ((TextView) view).getHint();
            if (text != null && text.length() > 0) out.append("  ").append(text).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
