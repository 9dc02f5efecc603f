package unnamed;

/**
 * Stand-in for kotlinx's DispatchedContinuation under the name ResumableTask gives it: the continuation
 * it resumes and the thread-context element recorded for it.
 */
public abstract class FusedContinuation implements Continuation {
    public Continuation delegate;
    public Object contextElement;
}
