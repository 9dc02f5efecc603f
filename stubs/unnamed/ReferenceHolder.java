package unnamed;

import android.content.Context;
import android.content.IntentFilter;

/** Stand-in for the media player's noisy-audio helper (media3 AudioBecomingNoisyManager): registers the receiver while playing. */
public class ReferenceHolder {
    public final Context context;
    public final NoisyAudioReceiver receiver;
    public boolean registered;

    public ReferenceHolder(Context context, MainHandler handler, ListenerEntry listener) {
        this.context = context.getApplicationContext();
        this.receiver = new NoisyAudioReceiver(this, handler, listener);
    }

    public void setEnabled(boolean enabled) {
        if (enabled && !registered) {
            context.registerReceiver(receiver, new IntentFilter("android.media.AUDIO_BECOMING_NOISY"));
            registered = true;
        } else if (!enabled && registered) {
            context.unregisterReceiver(receiver);
            registered = false;
        }
    }
}
