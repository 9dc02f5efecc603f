package unnamed;

/** Stand-in for androidx.core's DisplayCutoutCompat as the insets implementation stores it. */
public final class CutoutData {
    public final DisplayCutoutCompat cutout;

    public CutoutData(DisplayCutoutCompat cutout) {
        this.cutout = cutout;
    }
}
