package unnamed;

/** Stand-in for kotlin's ContinuationImpl under its renamed name oo1 (see Continuation2). */
public abstract class oo1 extends Continuation2 {
    public oo1(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
