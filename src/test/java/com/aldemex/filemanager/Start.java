/*
 * Runs the Screen test class through JUnit from a plain main method, prints each failure's trace
 * to standard error and exits with 0 only when every test passed. Screen sets up MainActivity
 * under Robolectric, drains the main looper, then prints the activity's title and the tree
 * CompositionHost reports.
 */
package com.aldemex.filemanager;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import unnamed.CompositionHost;

/** Starts MainActivity under Robolectric through the manifest and prints the tree of what its first screen shows. */
public final class Start {
    public static void main(String[] args) {
        // Set before any Robolectric runner is created, so Robolectric instruments the Android
        // jars itself rather than using preinstrumented ones.
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result result = JUnitCore.runClasses(Screen.class);
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Screen {
        @Test
        public void show() {
            Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            // Runs posted main-looper work so the first screen is composed before anything is
            // printed.
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            System.out.println(activity.getTitle());
            System.out.print(CompositionHost.of(activity).print());
        }
    }
}
