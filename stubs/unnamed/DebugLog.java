package unnamed;

import android.util.Log;

/** Stands in for the ad SDK's renamed debug log. */
public final class DebugLog {
    public static void error(String tag, String message) {
        Log.e(tag, message);
    }
}
