package unnamed

import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import java.util.Locale
import kotlinx.coroutines.launch

/** Grants VIP for each owned VIP purchase the billing client lists. */
class PurchasesCallback(private val kind: Int, private val manager: VipBillingManager, private val restore: Boolean) : PurchasesResponseListener {
    override fun onQueryPurchasesResponse(result: BillingResult, purchases: List<Purchase>) {
        if (result.responseCode == BillingResponseCode.OK) purchases.forEach { handle(manager, it) }
    }

    companion object {
        /**
         * A bought VIP purchase is acknowledged and grants VIP; one not yet acknowledged is new, and is
         * reported to the purchase backend once. A pending one only marks the state pending.
         */
        fun handle(manager: VipBillingManager, purchase: Purchase) {
            if ("vip_lifetime" !in purchase.products) return
            when (purchase.purchaseState) {
                Purchase.PurchaseState.PURCHASED -> {
                    val isNew = !purchase.isAcknowledged && manager.pendingPurchases.add(purchase.purchaseToken)
                    manager.acknowledgePurchase(purchase)
                    manager.grantVip(null)
                    if (isNew) {
                        val offer = manager.productDetails?.oneTimePurchaseOfferDetails
                        val notifier = PurchaseNotifier(
                            "vip_lifetime", purchase.orderId ?: "", purchase.purchaseToken, manager.appContext.packageName,
                            offer?.formattedPrice ?: "", offer?.priceCurrencyCode, Locale.getDefault().country, null, null,
                        )
                        manager.scope.launch { notifier.notify() }
                    }
                }
                Purchase.PurchaseState.PENDING ->
                    BillingCallbacks.update(manager) { VipUiState.copy(it, false, null, false, false, true, null, 39) }
            }
        }
    }
}
