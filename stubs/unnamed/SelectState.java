package unnamed;

import kotlinx.coroutines.DisposableHandle;

/**
 * Stand-in for the state of a select as RegisterFunction sees it: the context it runs in, the result a
 * clause selected (first one wins) and the handle to dispose when the select is over.
 */
public final class SelectState {
    public final TaskContext context;
    public volatile Object result;
    public DisposableHandle disposable;

    public SelectState(TaskContext context) {
        this.context = context;
    }

    /** Selects clause with value unless a clause was selected already. */
    public synchronized boolean trySelect(Object clause, Object value) {
        if (result != null) {
            return false;
        }
        result = value;
        return true;
    }
}
