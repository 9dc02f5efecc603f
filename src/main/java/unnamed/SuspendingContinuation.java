/*
 * Continuation frame for SuspendingOperation. On resume it stores the result it receives, flags
 * its label and calls the owner's execute again with itself.
 */
package unnamed;

public final class SuspendingContinuation extends oo1 {
    public Object result;
    public int label;
    public final SuspendingOperation owner;

    public SuspendingContinuation(SuspendingOperation owner, oo1 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks the call as being resumed
        this.label |= 0x80000000;
        // execute receives this frame so it can read result and label and continue from the saved
        // state.
        return this.owner.execute(this);
    }
}
