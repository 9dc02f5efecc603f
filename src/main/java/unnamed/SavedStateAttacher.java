/*
 * Attaches a saved-state registry to its owner's lifecycle, once and only during the owner's
 * initialization stage. attach checks that the lifecycle state is still INITIALIZED and that no
 * earlier attach has run. It then runs the onAttach callback, subscribes an observer and marks
 * itself attached.
 */
package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;

public final class SavedStateAttacher {
    public final SavedStateOwner owner;
    public final Pool cache;
    public final NoArgFunction onAttach;
    public final LinkedHashMap providers;
    public boolean attached;
    public Bundle savedState;
    public boolean restorePending;
    public boolean allowRestore;

    public SavedStateAttacher(SavedStateOwner owner, NoArgFunction function0) {
        this.owner = owner;
        this.onAttach = function0;
        this.cache = new Pool(20);
        this.providers = new LinkedHashMap<>();
        this.allowRestore = true;
    }

    public final void attach() {
        LifecycleHolder lifecycleOwner = this.owner;
        if (((LifecycleTracker) lifecycleOwner.getLifecycle()).currentState != LifecycleStage.INITIALIZED) {
            CoroutineIntrinsics.illegalState("Restarter must be created only during owner's initialization stage");
            return;
        }
        // A second call fails with an illegal-state error instead of running the callback and
        // subscribing again.
        if (this.attached) {
            CoroutineIntrinsics.illegalState("SavedStateRegistry was already attached.");
            return;
        }
        this.onAttach.invoke();
        lifecycleOwner.getLifecycle().subscribe(new SwitchObserver(this, 2));
        this.attached = true;
    }
}
