/*
 * Lifecycle observer tied to one activity, with behavior chosen by observedKind: kind 0 cancels
 * pending input events on the window's decor view when the activity stops, and any other kind
 * passes the owner and event to ComponentActivity.c.
 */
package unnamed;

import android.view.View;
import android.view.Window;

import androidx.activity.ComponentActivity;

public final class ComponentStateObserver implements StateChangeObserver {
    public final int observedKind;
    public final ComponentActivity activity;

    public ComponentStateObserver(ComponentActivity componentActivity, int i) {
        this.observedKind = i;
        this.activity = componentActivity;
    }

    @Override // unnamed.StateChangeObserver
    public final void onStateChanged(LifecycleHost lifecycleHost, LifecycleEventType eventType) {
        Window window;
        View peekDecorView;
        int i = this.observedKind;
        ComponentActivity componentActivity = this.activity;
        switch (i) {
            case 0:
                // peekDecorView does not create the decor, so a stopped activity with no window or
                // decor view is skipped.
                if (eventType == LifecycleEventType.ON_STOP && (window = componentActivity.getWindow()) != null && (peekDecorView = window.peekDecorView()) != null) {
                    peekDecorView.cancelPendingInputEvents();
                    return;
                }
                return;
            default:
                ComponentActivity.c(componentActivity, lifecycleHost, eventType);
                return;
        }
    }
}
