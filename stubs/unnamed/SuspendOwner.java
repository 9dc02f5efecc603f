package unnamed;

/** Stand-in for the renamed owner of the suspend function that SuspendContinuation2 resumes. */
public interface SuspendOwner {
    Object suspendStep(kotlin.coroutines.Continuation continuation);
}
