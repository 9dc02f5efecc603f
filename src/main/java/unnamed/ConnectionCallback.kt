package unnamed

import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult

/** Queries the VIP product and the owned purchases once the billing client is connected. */
class ConnectionCallback(private val manager: VipBillingManager, private val kind: Int) : BillingClientStateListener {
    override fun onBillingSetupFinished(result: BillingResult) {
        if (result.responseCode == BillingResponseCode.OK) {
            manager.queryProducts()
        } else {
            manager.connectionRequested = false
        }
    }

    override fun onBillingServiceDisconnected() {
        manager.connectionRequested = false
    }
}
