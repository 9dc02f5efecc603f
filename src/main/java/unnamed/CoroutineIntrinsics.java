package unnamed;

import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;

/**
 * Kind 19: VipBillingManager's acknowledge listener, which logs a refused acknowledgement; the statics are the
 * renamed Kotlin precondition helpers.
 */
public final class CoroutineIntrinsics implements AcknowledgePurchaseResponseListener {
    public final int kind;

    public CoroutineIntrinsics(int kind) {
        this.kind = kind;
    }

    /** Kotlin's require(): fails with IllegalArgumentException. */
    public static RuntimeException warn(Object message) {
        throw new IllegalArgumentException(String.valueOf(message));
    }

    /** Kotlin's check(): fails with IllegalStateException. */
    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** Kotlin's check() with a message: fails with IllegalStateException. */
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** Kotlin's require(): fails with IllegalArgumentException. */
    public static void reportError(String message) {
        throw new IllegalArgumentException(message);
    }

    @Override
    public final void onAcknowledgePurchaseResponse(BillingResult result) {
        if (result.getResponseCode() != 0) {
            Log.w("VipBilling", "Acknowledge failed: " + result.getResponseCode());
        }
    }
}
