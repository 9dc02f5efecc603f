package unnamed;

import android.util.Log;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONArray;

/** Stands in for the ad SDK's renamed event reporter: logs, and keeps the last events stored under a key. */
public final class Reporter {
    private static final Map<String, JSONArray> STORED = new HashMap<>();

    public static synchronized void store(String tag, String group, String key, JSONArray events, boolean sent) {
        STORED.put(group + "/" + key, sent ? new JSONArray() : events);
    }

    public static synchronized JSONArray stored(String group, String key) {
        return STORED.get(group + "/" + key);
    }

    public static void log(String tag, String message) {
        Log.w(tag, message);
    }
}
