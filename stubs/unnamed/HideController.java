package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for media3-ui's controls layout manager: hides the controls a while after the last touch. */
public class HideController {
    public final long timeoutMs;
    public boolean visible = true;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable hide = () -> visible = false;

    public HideController(long timeoutMs) {
        this.timeoutMs = timeoutMs;
    }

    public void resetHideTimer() {
        visible = true;
        handler.removeCallbacks(hide);
        if (timeoutMs > 0) {
            handler.postDelayed(hide, timeoutMs);
        }
    }

    public void cancelHideTimer() {
        handler.removeCallbacks(hide);
    }
}
