package unnamed;

import java.util.concurrent.CompletableFuture;

/** Stand-in for Guava's runnable future task (TrustedListenableFutureTask): running it runs its callable. */
public class TaskRunnable extends CompletableFuture<Object> implements Runnable {
    public TaskCallable callable;

    @Override
    public void run() {
        TaskCallable task = callable;
        if (task != null && !isDone()) {
            task.run();
        }
        callable = null;
    }
}
