package unnamed;

/** Stand-in for kotlin.coroutines.Continuation under the name FlowContinuation gives its caller's frame. */
public interface ContinuationFrame extends kotlin.coroutines.Continuation {
}
