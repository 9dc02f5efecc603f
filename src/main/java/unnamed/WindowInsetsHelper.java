/*
 * Installs and dispatches window-insets listeners stored in view tags, with a path for converting
 * between the compat wrapper and platform insets.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import com.aldemex.filemanager.R;

public abstract class WindowInsetsHelper {
    public static void dispatchApplyWindowInsets(WindowInsets insets, View view) {
        View.OnApplyWindowInsetsListener listener =
            (View.OnApplyWindowInsetsListener) view.getTag(R.id.tag_window_insets_animation_callback);
        // Does nothing when no listener is stored under the tag.
        if (listener != null) {
            listener.onApplyWindowInsets(view, insets);
        }
    }

    public static WindowInsetsWrapper computeCompatInsets(View view, WindowInsetsWrapper insets, Rect outputRect) {
        WindowInsets windowInsets = insets.toWindowInsets();
        // When the wrapper has no platform insets, the output rect is emptied and the input insets
        // are returned unchanged.
        if (windowInsets != null) {
            return WindowInsetsWrapper.wrap(view.computeSystemWindowInsets(windowInsets, outputRect), view);
        }
        outputRect.setEmpty();
        return insets;
    }

    public static void setWindowInsetsListener(View view, InsetsListener listener) {
        InsetsListenerAdapter wrapper;

        if (listener != null) {
            wrapper = new InsetsListenerAdapter(view, listener);
        } else {
            wrapper = null;
        }

        // Below API 30 the wrapper, or null, is also kept under a tag.
        if (Build.VERSION.SDK_INT < 30) {
            view.setTag(R.id.tag_on_apply_window_listener, wrapper);
        }

        // When the compat-dispatch tag is set, the platform listener is left untouched.
        if (view.getTag(R.id.tag_compat_insets_dispatch) != null) {
            return;
        }

        // Clearing with null restores the listener stored under the animation-callback tag instead
        // of leaving no listener.
        if (wrapper != null) {
            view.setOnApplyWindowInsetsListener(wrapper);
        } else {
            view.setOnApplyWindowInsetsListener(
                (View.OnApplyWindowInsetsListener) view.getTag(R.id.tag_window_insets_animation_callback));
        }
    }
}
