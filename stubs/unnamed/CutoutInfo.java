package unnamed;

/** Stand-in for androidx.core's display cutout as the insets implementation reports it. */
public final class CutoutInfo {
    public final DisplayCutoutCompat cutout;

    public CutoutInfo(DisplayCutoutCompat cutout) {
        this.cutout = cutout;
    }
}
