package unnamed;

/** Stand-in for the renamed owner of the suspend function load that SuspendContinuation resumes. */
public interface SuspendState {
    Object load(Object argument, kotlin.coroutines.Continuation continuation);
}
