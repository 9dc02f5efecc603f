/*
 * Continuation for SinkDrain.drain: invokeSuspend stores the resumed result, sets label's sign bit
 * as a resume marker and re-enters drain with itself.
 */
package unnamed;

public final class SuspendStateMachine extends Continuation2 {
    public Sink channel;
    public Initializer flowState;
    public Object result;
    public ChannelSource owner;
    public int label;

    public SuspendStateMachine(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SinkDrain.drain(null, 0L, this);
    }
}
