package unnamed;

import android.view.View;
import android.view.WindowInsets;

/** Stand-in for androidx.core's WindowInsetsCompat: the platform insets and the compat implementation. */
public class WindowInsetsWrapper {
    public final WindowInsets platform;
    public final WindowInsetsImpl impl;

    public WindowInsetsWrapper(WindowInsets platform) {
        this.platform = platform;
        this.impl = new WindowInsetsImpl(this);
    }

    /**
     * The view is ignored here, while androidx copies an attached view's root insets into the
     * result.
     */
    public static WindowInsetsWrapper wrap(WindowInsets insets, View view) {
        if (insets == null) {
            throw new NullPointerException("insets");
        }
        return new WindowInsetsWrapper(insets);
    }

    public WindowInsets toWindowInsets() {
        return platform;
    }
}
