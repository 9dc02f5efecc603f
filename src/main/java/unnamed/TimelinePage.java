package unnamed;

import java.util.ArrayList;

/** A page of history rows and whether older ones remain. */
public final class TimelinePage {
    public final ArrayList items;
    public final boolean hasMore;

    public TimelinePage(ArrayList items, boolean hasMore) {
        this.items = items;
        this.hasMore = hasMore;
    }
}
