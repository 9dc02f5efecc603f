/*
 * Waits for a PendingTask with a bounded timeout, running its continuation on a dedicated
 * single-thread executor so it can fire while the waiting thread, even the main thread, is
 * blocked. The outcome is then turned into a normal return, a CancellationException or a
 * TimeoutException.
 */
package unnamed;

import android.os.Looper;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicLong;

public abstract class TaskAwaitUtils {
    public static final ExecutorService continuationExecutor;

    static {
        final AtomicLong atomicLong = new AtomicLong(1L);
        int i = 1;
        // One core and one maximum thread with an unbounded queue, so DiscardPolicy only comes
        // into play after shutdown; the wrapper stops callers from reconfiguring the pool.
        ExecutorService executorServiceUnconfigurableExecutorService = Executors.unconfigurableExecutorService(new ThreadPoolExecutor(i, i, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue(), new CountingThreadFactory(atomicLong, i), new ThreadPoolExecutor.DiscardPolicy()));
        // A shutdown hook runs ExecutorShutdownTask over the executor when the runtime exits.
        Runtime.getRuntime().addShutdownHook(new Thread(new ExecutorShutdownTask(executorServiceUnconfigurableExecutorService, 1), "Crashlytics Shutdown Hook for awaitEvenIfOnMainThread task continuation executor"));
        continuationExecutor = executorServiceUnconfigurableExecutorService;
    }

    public static void awaitTask(PendingTask task) throws InterruptedException, TimeoutException {
        CountDownLatch countDownLatch = new CountDownLatch(1);
        task.continueWith(continuationExecutor, new IndexedLambda(countDownLatch, 9));
        if (Looper.getMainLooper() == Looper.myLooper()) {
            // The main thread waits at most 3 seconds and other threads at most 4; an expired wait
            // falls through to the checks below.
            countDownLatch.await(3000L, TimeUnit.MILLISECONDS);
        } else {
            countDownLatch.await(4000L, TimeUnit.MILLISECONDS);
        }
        if (task.isSuccessful()) {
            task.getResult();
            return;
        }
        if (task.canceled) {
            throw new CancellationException("Task is already canceled");
        }
        // A task still incomplete after the wait means the timeout elapsed.
        if (!task.isComplete()) {
            throw new TimeoutException();
        }
        Unreachable.fail(task.getException());
    }
}
