package unnamed;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.NotCompleted;

/** Stand-in for kotlinx's CancellableContinuationImpl under the name AwaitAll gives it; it is the real class. */
public final class SuspendHandle extends CancellableContinuationImpl {
    public SuspendHandle(int resumeMode, kotlin.coroutines.Continuation delegate) {
        super(delegate, resumeMode);
    }

    /** The current state; a state still waiting for its result is reported as PendingState. */
    public Object getState() {
        Object state = getState$kotlinx_coroutines_core();
        return state instanceof NotCompleted ? PendingState.INSTANCE : state;
    }

    public void onCancel(kotlin.jvm.functions.Function1 handler) {
        invokeOnCancellation(handler);
    }
}
