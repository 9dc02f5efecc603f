package unnamed;

import android.graphics.Insets;
import android.view.DisplayCutout;

/** Stand-in for androidx.core's DisplayCutoutCompat API-level helper: the cutout's safe insets. */
public final class CutoutCompatApi {
    private CutoutCompatApi() {
    }

    public static Insets insetsOf(DisplayCutout cutout) {
        return Insets.of(cutout.getSafeInsetLeft(), cutout.getSafeInsetTop(), cutout.getSafeInsetRight(),
                cutout.getSafeInsetBottom());
    }
}
