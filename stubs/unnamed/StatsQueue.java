package unnamed;

import java.util.ArrayDeque;

/** Stand-in for the renamed bounded queue of recent samples in a library's statistics holder. */
public final class StatsQueue {
    public final int capacity;
    public final ArrayDeque<Long> samples = new ArrayDeque<>();
    public long latest;

    public StatsQueue(int capacity) {
        this.capacity = capacity;
    }

    /** Keeps the newest samples only: past capacity the oldest is dropped. */
    public void offer(long sample) {
        if (samples.size() == capacity) {
            samples.removeFirst();
        }
        samples.addLast(sample);
    }
}
