package unnamed;

import java.util.List;

/** The history rows loaded so far and the offset of the first one shown. */
public final class Timeline {
    public final List<TimelineItem> items;
    public int offset;

    public Timeline(List<TimelineItem> items) {
        this.items = items;
    }

    public int positionOf(Marker marker) {
        return marker.index;
    }

    public void moveBy(int delta) {
        offset = Math.max(0, Math.min(items.size(), offset + delta));
    }
}
