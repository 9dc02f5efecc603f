package unnamed;

/** Stand-in for Compose foundation's bring-into-view request: the bounds to show and the caller waiting for it. */
public class BoundsRequest {
    public final ValueProvider boundsProvider;
    public final kotlin.coroutines.Continuation continuation;

    public BoundsRequest(ValueProvider boundsProvider, kotlin.coroutines.Continuation continuation) {
        this.boundsProvider = boundsProvider;
        this.continuation = continuation;
    }
}
