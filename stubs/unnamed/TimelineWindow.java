package unnamed;

/** Stand-in for media3's Timeline.Window: the media item and duration of one window. */
public final class TimelineWindow {
    public MediaEntry mediaEntry;
    public long durationMs = PlayerImpl.TIME_UNSET;
    public long defaultPositionMs;
}
