/*
 * Suspends until every given job completes. awaitAll starts each job and registers one completion
 * node per job, all sharing this object's pending counter, which starts at the job count. A common
 * disposer is then set on every node so their handles can be released together, either immediately
 * or on cancellation.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class AwaitAll {
    // The updater resolves the volatile field below by its name.
    public static final AtomicIntegerFieldUpdater notCompletedCountUpdater = AtomicIntegerFieldUpdater.newUpdater(AwaitAll.class, "notCompletedCount$volatile");
    public final AsyncResult[] jobs;
    /**
     * Number of jobs not yet completed; it starts at the array length and is changed only
     * atomically through the updater.
     */
    private volatile int notCompletedCount$volatile;

    public AwaitAll(AsyncResult[] jobs) {
        this.jobs = jobs;
        this.notCompletedCount$volatile = jobs.length;
    }

    public final Object awaitAll(Continuation2 frame) {
        SuspendHandle continuation = new SuspendHandle(1, Continuations.intercepted(frame));
        continuation.initCancellability();
        AsyncResult[] jobsArr = this.jobs;
        int i = 0;
        int length = jobsArr.length;

        AwaitNode[] awaitAllNodes = new AwaitNode[length];
        for (int i2 = 0; i2 < length; i2++) {
            Task job = jobsArr[i2];
            job.start();
            AwaitNode awaitAllNode = new AwaitNode(this, continuation);
            awaitAllNode.handle = ActiveCheck.onCompletion((Task) job, true, awaitAllNode);
            awaitAllNodes[i2] = awaitAllNode;
        }
        DisposeHandlers disposer = new DisposeHandlers(awaitAllNodes);
        // The disposer is set only after every node exists, because it holds the full node array.
        while (i < length) {
            awaitAllNodes[i].setDisposer(disposer);
            i++;
        }
        // If the continuation already left its pending state during registration, for example
        // because every job had finished, all handlers are disposed now; otherwise disposal waits
        // for cancellation.
        if (!(continuation.getState() instanceof PendingState)) {
            disposer.disposeAll();
        } else {
            continuation.onCancel(disposer);
        }
        return continuation.getResult();
    }
}
