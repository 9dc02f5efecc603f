/*
 * Passes straight through to PopupWindow.getMaxAvailableHeight for an anchor view, a vertical
 * offset and the decoration flag.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

public abstract class PopupHeightHelper {
    public static int
    maxAvailableHeight(PopupWindow popupWindow, View anchorView, int yOff, boolean ignoreBottomDecorations) {
        return popupWindow.getMaxAvailableHeight(anchorView, yOff, ignoreBottomDecorations);
    }
}
