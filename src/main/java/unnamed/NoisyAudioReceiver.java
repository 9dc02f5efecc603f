/*
 * Listens for the AUDIO_BECOMING_NOISY broadcast and responds by posting a kind-7 IndexedRunnable
 * that wraps this receiver to the controller. Any other action is ignored.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class NoisyAudioReceiver extends BroadcastReceiver {
    public final ReferenceHolder owner;
    public final MainHandler controller;
    public final ListenerEntry sink;

    public NoisyAudioReceiver(ReferenceHolder owner, MainHandler controller, ListenerEntry sink) {
        this.owner = owner;
        this.controller = controller;
        this.sink = sink;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if ("android.media.AUDIO_BECOMING_NOISY".equals(action)) {
            // Posting defers the work off onReceive. The runnable gets this receiver, so it can
            // reach owner and sink.
            IndexedRunnable postOp = new IndexedRunnable(this, 7);
            controller.post(postOp);
        }
    }
}
