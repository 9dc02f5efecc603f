package unnamed;

import java.util.concurrent.CountDownLatch;

/** Stand-in for Crashlytics' merged lambda class: the index picks the job run on a completed task. */
public final class IndexedLambda {
    public final Object target;
    public final int index;

    public IndexedLambda(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    public Object invoke(PendingTask task) {
        if (index == 9) {
            // Wakes whoever awaits the task.
            ((CountDownLatch) target).countDown();
            return null;
        }
        throw new IllegalStateException("No job " + index);
    }
}
