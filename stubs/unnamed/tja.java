package unnamed;

import android.util.Log;

/** Stand-in for the renamed GMS measurement logger: f is its error channel. */
public final class tja {
    public final Channel f = new Channel();

    /** One log channel (error level). */
    public static final class Channel {
        public void b(Throwable error, String message) {
            Log.e("FA", message, error);
        }
    }
}
