/*
 * Seeds a ConfigEntry into a DelegatingAdapter's map under a package name, points the receiver's
 * static callback at that registry, and sends the update broadcast through the app so the receiver
 * registered by the manifest handles it. Idling the main looper delivers each broadcast, and the
 * entry's store generation then shows whether it was invalidated.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import org.robolectric.RuntimeEnvironment;
import java.util.concurrent.ConcurrentHashMap;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdapterConfigUpdateReceiverTest {
    /** The manifest's receiver invalidates the updated package's flags; a package name with '..' is refused. */
    @Test
    public void phenotypeUpdateInvalidatesTheNamedPackageOnly() {
        DelegatingAdapter registry = new DelegatingAdapter(21);
        ConfigEntry entry = new ConfigEntry();
        ((ConcurrentHashMap) registry.delegate).put("com.example.flags", entry);
        // callback is static, so every later broadcast in this run reaches this registry.
        ConfigUpdateReceiver.callback = new UpdateCallback(registry);
        Context context = RuntimeEnvironment.getApplication();

        context.sendBroadcast(new Intent("com.google.android.gms.phenotype.UPDATE")
                .putExtra("com.google.android.gms.phenotype.PACKAGE_NAME", "com.example.flags"));
        shadowOf(Looper.getMainLooper()).idle();
        // generation reads 1 after this single invalidation.
        assertEquals(1, entry.store.generation);

        ((ConcurrentHashMap) registry.delegate).put("../com.example.flags", entry);
        context.sendBroadcast(new Intent("com.google.android.gms.phenotype.UPDATE")
                .putExtra("com.google.android.gms.phenotype.PACKAGE_NAME", "../com.example.flags"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, entry.store.generation);
    }
}
