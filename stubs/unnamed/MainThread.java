package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Stands in for the ad SDK's renamed main-thread helper: a handler on the main looper. */
public final class MainThread {
    public static Handler handler() {
        return new Handler(Looper.getMainLooper());
    }
}
