package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for the media player's handler on the application thread (media3's HandlerWrapper). */
public class MainHandler extends Handler {
    public MainHandler(Looper looper) {
        super(looper);
    }
}
