package unnamed;

import android.view.View;
import android.view.WindowInsets;

/** Stand-in for androidx.core's platform listener around a compat insets listener. */
public final class InsetsListenerAdapter implements View.OnApplyWindowInsetsListener {
    public final View view;
    public final InsetsListener listener;

    public InsetsListenerAdapter(View view, InsetsListener listener) {
        this.view = view;
        this.listener = listener;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View target, WindowInsets insets) {
        // The listener's result is returned as it is; androidx also tracks the last insets below
        // API 30.
        WindowInsetsWrapper result = listener.onApplyWindowInsets(target, WindowInsetsWrapper.wrap(insets, target));
        return result.toWindowInsets();
    }
}
