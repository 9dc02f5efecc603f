/*
 * Records timestamps into the owner's StatsQueue under a private lock, setting latest and then
 * offering the same value.
 */
package unnamed;

public final class Counter {
    public final StatsHolder owner;
    public final Clock clock;
    public final Object lock;

    // The count a flow collector keeps between emissions (FlowActionCollector kind 6).
    public int count;

    public Counter() {
        // Leaves owner and clock null, so update needs an instance built with a StatsHolder.
        this(null, null);
    }

    public Counter(StatsHolder statsFactory, Clock clock) {
        this.owner = statsFactory;
        this.clock = clock;
        this.lock = new Object();
    }

    public final void update(long t) {
        // The lock keeps two update calls from interleaving between writing latest and offering to
        // the queue.
        synchronized (this.lock) {
            StatsQueue localStatsQueue = (StatsQueue) this.owner.queue;
            localStatsQueue.latest = t;
            localStatsQueue.offer(t);
        }
    }
}
