package unnamed;

/** Stands in for the GMS renamed pending operation: the future it waits on and the executor of its next step. */
public class PendingOperation {
    public Object future;
    public Object executor;

    public PendingOperation(Object future, Object executor) {
        this.future = future;
        this.executor = executor;
    }
}
