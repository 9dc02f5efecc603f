package unnamed;

public final class WindowedTimeline extends DelegatingTimeline {
    public final MediaEntry source;

    public WindowedTimeline(TimelineSource timeline, MediaEntry source) {
        super(timeline);
        this.source = source;
    }

    /**
     * Fills the window from the wrapped timeline, then attaches this timeline's media entry to it.
     */
    @Override
    public final TimelineWindow getWindow(int index, TimelineWindow window, long position) {
        super.getWindow(index, window, position);
        MediaConfig config = (window.mediaEntry = this.source).config;
        return window;
    }
}
