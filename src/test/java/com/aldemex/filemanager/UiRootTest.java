/*
 * Launches MainActivity under Robolectric and reads its composed screen through CompositionHost,
 * where the root's first child leads to the navigation entries and to the shown destination. Tests
 * click by label, press back and check the destination title shown, whether the activity is
 * finishing and, for settings, the view model state. JUnit makes a fresh instance per test, so
 * each test gets its own activity from the field initializers.
 */
package com.aldemex.filemanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import unnamed.CompositionHost;
import unnamed.PrivacyState;
import unnamed.SettingsViewModel;
import unnamed.ThemeMode;

@RunWith(RobolectricTestRunner.class)
public class UiRootTest {
    /**
     * setup runs create, start and resume, so the activity is on screen before any test reads it.
     */
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    private final MainActivity activity = controller.get();
    private final CompositionHost host = CompositionHost.of(activity);

    /** The title of the destination shown below the navigation bar. */
    private String shown() {
        // Idles first so the latest click or back press has been composed.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // The root's first child has two parts: navigation at index 0 and the destination at index
        // 1, whose first child's label is the title.
        List<CompositionHost.Shown> root = host.tree().get(0).getChildren().get(0).getChildren();
        return root.get(1).getChildren().get(0).getLabel();
    }

    @Test
    public void startsOnTheFirstDestinationWithEveryDestinationInTheNavigation() {
        assertEquals(activity.getString(R.string.nav_files), shown());
        List<CompositionHost.Shown> navigation = host.tree().get(0).getChildren().get(0).getChildren().get(0).getChildren();
        // One navigation entry per Destination value, in declaration order, each labelled from its
        // string resource.
        assertEquals(Destination.values().length, navigation.size());
        for (int i = 0; i < navigation.size(); i++) {
            assertEquals(activity.getString(Destination.values()[i].getLabel()), navigation.get(i).getLabel());
        }
    }

    @Test
    public void eachDestinationOpensAndBackReturnsToWhereItWasOpened() {
        host.click("Trash");
        assertEquals("Trash", shown());
        host.click("Vault");
        assertEquals("Vault", shown());
        // Back returns to the destination that was showing when the current one was opened.
        activity.onBackPressed();
        assertEquals("Trash", shown());
        activity.onBackPressed();
        assertEquals("Files", shown());
        assertFalse(activity.isFinishing());
        // Back from the first destination finishes the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aClickOnAnOpenedScreenReachesItsViewModelAndTheRootFollows() {
        host.click("Settings");
        assertEquals("Settings", shown());
        host.click("Dark");
        // Fetched from the activity's store under ViewModelProvider's default key for
        // SettingsViewModel, so this is the instance the settings screen uses.
        assertEquals(ThemeMode.DARK, ((PrivacyState) ((SettingsViewModel) activity.getViewModelStore()
                .get("androidx.lifecycle.ViewModelProvider.DefaultKey:unnamed.SettingsViewModel")).getState().getValue()).themeMode);
        // The root node's value follows the theme change, reading dark.
        assertEquals("dark", host.tree().get(0).getNode().getValue());
        activity.onBackPressed();
        assertEquals("Files", shown());
    }
}
