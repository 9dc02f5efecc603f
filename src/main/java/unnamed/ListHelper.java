package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Sorting of listed entries and the window of a timeline from an offset. */
public final class ListHelper {
    /** Folders first, then by mode, hidden entries kept. */
    public List sortEntries(SortOrder mode, List entries) {
        return new FetchOptions(ViewMode.LIST, true, mode, false).apply(entries);
    }

    /** The timeline's items from offset on. */
    public static List itemsAt(Timeline timeline, Object unused, int offset, Object unusedToo) {
        List<TimelineItem> items = timeline.items;
        return new ArrayList<>(items.subList(Math.min(Math.max(offset, 0), items.size()), items.size()));
    }
}
