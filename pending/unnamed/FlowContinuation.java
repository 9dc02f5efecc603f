/*
 * Resumption state for a suspended FlowOps.execute call: invokeSuspend stores the delivered
 * result, sets label's sign bit, and re-enters FlowOps.execute with only this object.
 */
package unnamed;

public final class FlowContinuation extends ContinuationParam {
    public State state;
    public boolean isFirst;
    public Object result;
    public int label;

    public FlowContinuation(ContinuationFrame continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label = this.label | Integer.MIN_VALUE;
        return FlowOps.execute(null, null, false, this);
    }
}
