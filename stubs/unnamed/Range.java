package unnamed;

/** Stand-in for datatransport's SchedulerConfig.ConfigValue: the backoff base delta and the largest delay. */
public final class Range {
    public final long delta;
    public final long maxDelay;

    public Range(long delta, long maxDelay) {
        this.delta = delta;
        this.maxDelay = maxDelay;
    }
}
