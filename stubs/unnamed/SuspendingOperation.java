package unnamed;

/** Stand-in for the renamed owner of the suspend function that SuspendingContinuation resumes. */
public interface SuspendingOperation {
    Object execute(kotlin.coroutines.Continuation continuation);
}
