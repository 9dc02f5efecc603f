package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

/** Stand-in for Crashlytics' numbered daemon thread factory. */
public final class CountingThreadFactory implements ThreadFactory {
    public final AtomicLong count;
    public final int kind;

    public CountingThreadFactory(AtomicLong count, int kind) {
        this.count = count;
        this.kind = kind;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        // Uses one fixed name prefix and ignores kind, while Crashlytics takes the prefix from its
        // caller.
        Thread thread = new Thread(runnable, "awaitEvenIfOnMainThread task continuation executor" + count.getAndIncrement());
        thread.setDaemon(true);
        return thread;
    }
}
