package unnamed;

/** One row of the history timeline: its index, the entry (null for a group header) and its day group. */
public final class TimelineItem {
    public final int index;
    public final Object entry;
    public final Integer groupId;

    public TimelineItem(int index, Object entry, Integer groupId) {
        this.index = index;
        this.entry = entry;
        this.groupId = groupId;
    }
}
