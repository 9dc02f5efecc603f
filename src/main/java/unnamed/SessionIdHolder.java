/*
 * Holds a named LogSessionId, set to LOG_SESSION_ID_NONE on API 31 and above, and a shared PRELOAD
 * instance.
 */
package unnamed;

import android.media.metrics.LogSessionId;
import android.os.Build;

public final class SessionIdHolder {
    public static final SessionIdHolder PRELOAD;
    public final String name;
    public final ValueBox sessionBox;

    static {
        new SessionIdHolder("");
        PRELOAD = new SessionIdHolder("preload");
    }

    public SessionIdHolder(String name) {
        this.name = name;
        ValueBox box = null;
        if (Build.VERSION.SDK_INT >= 31) {
            box = new ValueBox(29, (byte) 0);
            box.value = LogSessionId.LOG_SESSION_ID_NONE;
        }
        this.sessionBox = box;
    }

    /**
     * Callers must be on API 31 or higher: below it sessionBox is null, and getClass throws
     * NullPointerException.
     */
    public final synchronized LogSessionId getSessionId() {
        ValueBox box;
        box = this.sessionBox;
        box.getClass();
        return (LogSessionId) box.value;
    }
}
