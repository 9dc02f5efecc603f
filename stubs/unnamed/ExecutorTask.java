// Stand-in for a renamed job wrapper of the libraries: the job and the executor its work runs on.
package unnamed;

public final class ExecutorTask {
    public final java.util.concurrent.Executor executor;
    public final Task task;

    public ExecutorTask(java.util.concurrent.Executor executor, Task task) {
        this.executor = executor;
        this.task = task;
    }
}
