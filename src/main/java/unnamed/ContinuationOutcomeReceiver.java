/*
 * Passes the first result or error an Android OutcomeReceiver delivers on to the continuation,
 * using the inherited AtomicBoolean as a one-shot flag, so only one resume ever happens.
 */
package unnamed;

import android.os.OutcomeReceiver;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ContinuationOutcomeReceiver extends AtomicBoolean implements OutcomeReceiver {
    public final sy0 continuation;

    public ContinuationOutcomeReceiver(sy0 continuation) {
        super(false);
        this.continuation = continuation;
    }

    @Override
    public final void onError(Throwable throwable) {
        // compareAndSet lets only the first callback through; any later onError or onResult does
        // nothing.
        if (this.compareAndSet(false, true)) {
            // The throwable is wrapped in v17, the wrapper the code elsewhere tests with
            // instanceof to spot a failed result.
            Object result = new v17(throwable);
            this.continuation.resumeWith(result);
        }
    }

    @Override
    public final void onResult(Object object) {
        if (this.compareAndSet(false, true)) {
            this.continuation.resumeWith(object);
        }
    }

    @Override
    public final String toString() {
        return "ContinuationOutcomeReceiver(outcomeReceived = " + this.get() + ")";
    }
}
