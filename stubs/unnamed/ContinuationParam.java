package unnamed;

/** Stand-in for kotlin's ContinuationImpl under the name ContinuationParam (see Continuation2). */
public abstract class ContinuationParam extends Continuation2 {
    public ContinuationParam(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
