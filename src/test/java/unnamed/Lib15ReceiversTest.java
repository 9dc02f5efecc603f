/*
 * Sends broadcasts through the Robolectric application and checks what each receiver does and
 * whether it unregisters itself, using the shadow's list of registered receivers. send()
 * broadcasts and then idles the main looper, so delivery is done before the asserts.
 * AppInstance.INSTANCES is static, so it is cleared after every test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Lib15ReceiversTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void clearInstances() {
        AppInstance.INSTANCES.clear();
    }

    private void send(String action) {
        app.sendBroadcast(new Intent(action));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private boolean isRegistered(Object receiver) {
        // Matches by identity against the receiver held in each registered wrapper.
        return shadowOf(app).getRegisteredReceivers().stream().anyMatch(w -> w.broadcastReceiver == receiver);
    }

    @Test
    public void directBootRunsThePendingWorkOnceOnUnlock() throws Exception {
        // result later returns, through get(), the value the work produced.
        Dispatcher result = new Dispatcher();
        AtomicInteger runs = new AtomicInteger();
        // The supplier numbers each run, and Runnable::run executes the work on the calling
        // thread.
        DirectBootReceiver receiver = new DirectBootReceiver(new AtomicBoolean(false), app, result,
                () -> "started after unlock #" + runs.incrementAndGet(), Runnable::run);
        app.registerReceiver(receiver, new IntentFilter(Intent.ACTION_USER_UNLOCKED));

        send(Intent.ACTION_USER_UNLOCKED);
        // A second delivery (already queued elsewhere) must not run the work again.
        receiver.onReceive(app, new Intent(Intent.ACTION_USER_UNLOCKED));

        // "#1" shows the work ran once across both deliveries.
        assertEquals("started after unlock #1", result.get());
        assertFalse(isRegistered(receiver));
    }

    @Test
    public void userUnlockStartsEveryAppInstanceAndUnregisters() {
        AppInstance first = new AppInstance("[DEFAULT]");
        AppInstance second = new AppInstance("backup");
        // Two instances by name; one broadcast must start both.
        AppInstance.INSTANCES.put(first.name, first);
        AppInstance.INSTANCES.put(second.name, second);
        DisposeReceiver receiver = new DisposeReceiver(app);
        app.registerReceiver(receiver, new IntentFilter(Intent.ACTION_USER_UNLOCKED));

        send(Intent.ACTION_USER_UNLOCKED);

        assertTrue(first.apisInitialized.get());
        assertTrue(second.apisInitialized.get());
        assertFalse(isRegistered(receiver));
    }

    @Test
    public void unpluggedHeadphonesPauseThePlayingPlayerOnly() {
        // A single track of 60 s, prepared and set to play.
        PlayerImpl player = new PlayerImpl(app, 60_000);
        player.prepare();
        player.setPlayWhenReady(true);

        // A headset plug is not the noisy action, so playback continues.
        player.noisyManager.receiver.onReceive(app, new Intent("android.intent.action.HEADSET_PLUG"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(player.getPlayWhenReady());

        // Only the noisy broadcast pauses the playing player.
        send("android.media.AUDIO_BECOMING_NOISY");
        assertFalse(player.getPlayWhenReady());
        // Paused, the player stops listening for the broadcast.
        assertFalse(isRegistered(player.noisyManager.receiver));
        player.release();
    }
}
