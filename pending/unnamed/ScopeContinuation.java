/*
 * Continuation frame that saves the resumed result and sets label's sign bit to mark a resumption,
 * then re-enters InsetsFactory.execute with itself.
 */
package unnamed;

public final class ScopeContinuation extends Continuation2 {
    public Object result;
    public int label;
    public DataHolder scope;

    public ScopeContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return InsetsFactory.execute(null, null, this);
    }
}
