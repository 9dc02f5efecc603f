package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/** Stand-in for Firebase's DelegatingScheduledExecutorService: the timer thread and the executor the work runs on. */
public class ScheduledExecutor {
    public final ScheduledExecutorService delegate;
    public final Executor executor;

    public ScheduledExecutor(ScheduledExecutorService delegate, Executor executor) {
        this.delegate = delegate;
        this.executor = executor;
    }
}
