package unnamed;

import com.google.common.util.concurrent.MoreExecutors;
import java.util.concurrent.Executor;

/** Stands in for Guava's SequentialExecutor: runs tasks one at a time, in order, on the given executor. */
public final class SequentialExecutor implements Executor {
    private final Executor sequential;

    public SequentialExecutor(Executor executor) {
        this.sequential = MoreExecutors.newSequentialExecutor(executor);
    }

    @Override
    public void execute(Runnable task) {
        sequential.execute(task);
    }
}
