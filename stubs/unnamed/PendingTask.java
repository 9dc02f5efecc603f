package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/** Stand-in for the GMS Task: a result that completes once, with continuations run on their executors. */
public class PendingTask extends BasicEvent implements Event {
    private final Object lock = new Object();
    private final List<Runnable> continuations = new ArrayList<>();
    private boolean complete;
    private Object result;
    private Exception exception;

    public boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && !canceled && exception == null;
        }
    }

    public Object getResult() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            // A canceled task returns null here, where GMS Task throws CancellationException; a
            // failure is wrapped in a plain RuntimeException, not RuntimeExecutionException.
            if (exception != null) {
                throw new RuntimeException(exception);
            }
            return result;
        }
    }

    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    public void setResult(Object value) {
        finish(value, null, false);
    }

    public void setException(Exception error) {
        finish(null, error, false);
    }

    public void cancel() {
        finish(null, null, true);
    }

    private void finish(Object value, Exception error, boolean cancel) {
        List<Runnable> toRun;
        synchronized (lock) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
            exception = error;
            canceled = cancel;
            toRun = new ArrayList<>(continuations);
            continuations.clear();
        }
        for (Runnable continuation : toRun) {
            continuation.run();
        }
    }

    /** Runs the continuation on the executor once this task completes (at once if it has). */
    public PendingTask continueWith(Executor executor, IndexedLambda continuation) {
        Runnable run = () -> executor.execute(() -> continuation.invoke(this));
        synchronized (lock) {
            if (!complete) {
                continuations.add(run);
                return this;
            }
        }
        run.run();
        // Returns this task, not a new task holding the continuation's result as in GMS.
        return this;
    }
}
