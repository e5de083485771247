/*
 * Finds each generated view-binding class on disk and calls its static inflate with a themed
 * inflater. Failures are collected rather than stopping at the first, and the test fails once with
 * the inflated count and every failure. The expected count of 66 pins how many binding classes
 * exist, so adding or removing a layout means changing that number.
 */
package com.welnodex.food;

import static org.junit.Assert.assertNotNull;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Every binding class inflates its layout: a missing or mistyped view fails it. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // Wrapping the application in R.style.AppTheme gives the inflater the theme attributes
        // that layouts resolve while inflating.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        // The path is relative to the working directory, so it only resolves after compilation and
        // from the module root; otherwise dir.list() returns null and the loop throws.
        File dir = new File("target/classes/com/welnodex/food/databinding");
        List<String> failed = new ArrayList<>();
        int count = 0;
        for (String name : dir.list()) {
            // Only top-level binding classes end in Binding.class; nested classes such as
            // FooBinding$X.class and other files are skipped.
            if (!name.endsWith("Binding.class")) continue;
            Class<?> c = Class.forName("com.welnodex.food.databinding." + name.replace(".class", ""));
            try {
                ViewBinding b = (ViewBinding) c.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                assertNotNull(b.getRoot());
                count++;
            } catch (Exception e) {
                // Reflection wraps a failure inside inflate in InvocationTargetException, so the
                // cause is recorded when there is one.
                Throwable cause = e.getCause() == null ? e : e.getCause();
                failed.add(c.getSimpleName() + ": " + cause);
            }
        }
        // A wrong count fails the test even when every binding inflated, which catches a layout
        // that produced no binding.
        if (!failed.isEmpty() || count != 66) {
            throw new AssertionError(count + " inflated; failed: " + String.join("\n", failed));
        }
    }
}
