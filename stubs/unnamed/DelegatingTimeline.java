package unnamed;

/** Stand-in for media3's ForwardingTimeline: hands every call on to the wrapped timeline. */
public abstract class DelegatingTimeline extends TimelineSource {
    public final TimelineSource timeline;

    public DelegatingTimeline(TimelineSource timeline) {
        this.timeline = timeline;
    }

    @Override
    public int getWindowCount() {
        return timeline.getWindowCount();
    }

    @Override
    public TimelineWindow getWindow(int index, TimelineWindow window, long defaultPositionProjectionMs) {
        return timeline.getWindow(index, window, defaultPositionProjectionMs);
    }
}
