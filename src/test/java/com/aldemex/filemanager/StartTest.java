/*
 * Launches MainActivity under Robolectric and checks that it runs with FileManagerApp as its
 * application and that AppContextHolder.context holds that same context.
 */
package com.aldemex.filemanager;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.AppContextHolder;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherStartsWithTheAppAsApplication() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(activity.getApplication() instanceof FileManagerApp);
        // assertSame compares references, so an equal but different context object would fail.
        assertSame(activity.getApplicationContext(), AppContextHolder.context);
    }
}
