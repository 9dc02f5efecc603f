package unnamed;

/** Stand-in for Guava's interruptible task inside a future task: runs the work and sets the outcome. */
public final class TaskCallable {
    public final TaskRunnable task;
    public final PendingWork work;

    public TaskCallable(TaskRunnable task, PendingWork work) {
        this.task = task;
        this.work = work;
    }

    public void run() {
        try {
            task.complete(work.call());
        } catch (Throwable error) {
            task.completeExceptionally(error);
        }
    }
}
