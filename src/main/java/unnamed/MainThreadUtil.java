/*
 * Holds a main-looper Handler and a shared TaskQueue; ensureMainThread calls throwIllegalState
 * whenever the calling thread's looper is not the main one.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public abstract class MainThreadUtil {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final TaskQueue sharedQueue = new TaskQueue();

    public static void ensureMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            CoroutineIntrinsics.throwIllegalState("Method must be call on main thread.");
        }
    }
}
