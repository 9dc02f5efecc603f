package unnamed;

/** Stand-in for the renamed statistics owner that a Counter writes its samples into. */
public class StatsHolder {
    public final Object queue;

    public StatsHolder(StatsQueue queue) {
        this.queue = queue;
    }
}
