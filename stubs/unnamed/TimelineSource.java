package unnamed;

/** Stand-in for media3's Timeline: a list of windows. */
public abstract class TimelineSource {
    public abstract int getWindowCount();

    /** Fills the given window with the one at index and returns it. */
    public abstract TimelineWindow getWindow(int index, TimelineWindow window, long defaultPositionProjectionMs);
}
