/*
 * A one-shot broadcast receiver: on receipt it asks each registered AppInstance to initialize its
 * APIs while holding the shared lock, then unregisters itself through the context it was created
 * with.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

public final class DisposeReceiver extends BroadcastReceiver {
    public final Context context;
    public static final AtomicReference pendingRef = new AtomicReference();

    public DisposeReceiver(Context var1) {
        this.context = var1;
    }

    @Override
    public void onReceive(Context var1, Intent var2) {
        // Holding AppInstance.LOCK keeps other code that takes the same lock from changing the
        // instance map during the loop.
        synchronized (AppInstance.LOCK) {
            Iterator var3 = ((Iterable) AppInstance.INSTANCES.values()).iterator();

            while (var3.hasNext()) {
                AppInstance var5 = (AppInstance) var3.next();
                var5.initializeApis();
            }
        }

        // Unregistering after the loop makes the receiver act only once. The context must be the
        // one it was registered with, or the platform throws IllegalArgumentException.
        this.context.unregisterReceiver((BroadcastReceiver) this);
    }
}
