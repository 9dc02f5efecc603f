/*
 * Continuation frame for SuspendOwner.suspendStep: each resume stores the input, sets label's sign
 * bit, and re-enters suspendStep with this frame.
 */
package unnamed;

public final class SuspendContinuation2 extends oo1 {
	public Object result;
	public int label;
	public final SuspendOwner owner;

	public SuspendContinuation2(SuspendOwner owner, oo1 completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object input) {
		result = input;
		label |= Integer.MIN_VALUE;
		return owner.suspendStep(this);
	}
}
