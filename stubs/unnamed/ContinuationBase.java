package unnamed;

/** Stand-in for the renamed coroutine continuation type that a chunk source's suspending reads and writes take. */
public interface ContinuationBase extends kotlin.coroutines.Continuation<Object> {
}
