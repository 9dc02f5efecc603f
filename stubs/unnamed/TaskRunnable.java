package unnamed;

import java.util.concurrent.CompletableFuture;

/** Stand-in for Guava's runnable future task (TrustedListenableFutureTask): running it runs its callable. */
public class TaskRunnable extends CompletableFuture<Object> implements Runnable {
    public TaskCallable callable;
    private int kind;
    private Object target;
    private Object argument;

    public TaskRunnable() {
    }

    /** The ad SDK's upload runnables: 17 tells a listener its event went out, 15 closes a delivered batch. */
    public TaskRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void run() {
        TaskCallable task = callable;
        if (task != null && !isDone()) {
            task.run();
        }
        callable = null;
        if (kind == 17) {
            ((ListenerDispatcher) target).dispatch((UploadListener) argument);
        } else if (kind == 15) {
            UploadBatch batch = (UploadBatch) ((DelegatingAdapter) target).delegate;
            ((Uploader) batch.owner).finish(batch, true);
        }
    }
}
