package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

/** Stand-in for media3's ExoPlayerImplInternal: the playback thread that takes the player's messages. */
public final class InternalPlayer implements Handler.Callback {
    public static final int MSG_SET_SHUFFLE_ENABLED = 12;
    public final Handler handler;
    public volatile boolean shuffleEnabled;

    public InternalPlayer() {
        HandlerThread thread = new HandlerThread("PlaybackThread");
        thread.start();
        this.handler = new Handler(thread.getLooper(), this);
    }

    @Override
    public boolean handleMessage(Message message) {
        if (message.what == MSG_SET_SHUFFLE_ENABLED) {
            shuffleEnabled = message.arg1 != 0;
            return true;
        }
        // Only the shuffle message is handled here, whereas media3's playback thread takes many
        // more messages.
        return false;
    }

    public void release() {
        handler.getLooper().quitSafely();
    }
}
