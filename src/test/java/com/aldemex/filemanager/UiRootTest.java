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

import unnamed.CompositionHost;

@RunWith(RobolectricTestRunner.class)
public class UiRootTest {
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    private final CompositionHost host = CompositionHost.of(controller.get());

    private void settle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void rootShowsEveryDestination() {
        settle();
        for (Destination destination : Destination.values()) {
            assertTrue(destination.name(), host.contains(controller.get().getString(destination.getLabel())));
        }
    }

    @Test
    public void openingADestinationShowsItAndBackReturnsToTheRoot() {
        host.click("Trash");
        settle();
        assertTrue(host.contains("Trash"));
        assertFalse(host.contains("Vault"));
        controller.get().onBackPressed();
        settle();
        assertTrue(host.contains("Vault"));
        assertFalse(controller.get().isFinishing());
        controller.get().onBackPressed();
        assertTrue(controller.get().isFinishing());
    }
}
