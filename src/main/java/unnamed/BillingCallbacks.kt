/*
 * Turns billing client callbacks into VIP screen state. Purchases that arrive with an OK result go
 * one by one to PurchasesCallback.handle. Any other purchase result resets the state, with an
 * error message unless the user cancelled. The product query stores the "vip_lifetime" details and
 * their price. Every state change goes through update.
 */
package unnamed

import com.aldemex.filemanager.R
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsResult

/** VipBillingManager's answers from the billing client: purchases made and the VIP product's details. */
class BillingCallbacks(private val manager: VipBillingManager) : PurchasesUpdatedListener, ProductDetailsResponseListener {
    override fun onPurchasesUpdated(result: BillingResult, purchases: List<Purchase>?) {
        if (result.responseCode == BillingResponseCode.OK && purchases != null) {
            purchases.forEach { PurchasesCallback.handle(manager, it) }
            return
        }
        // A user cancel sets no message. Any other failure, including OK with a null purchase
        // list, shows the store-unavailable string.
        val message = if (result.responseCode == BillingResponseCode.USER_CANCELED) null
        else ErrorMessage2(R.string.vip_store_unavailable, emptyList<Any>())
        update(manager) { VipUiState.copy(it, false, null, false, false, false, message, 23) }
    }

    override fun onProductDetailsResponse(result: BillingResult, productDetailsResult: QueryProductDetailsResult) {
        if (result.responseCode != BillingResponseCode.OK) return
        // Details of other products are ignored, and a list without "vip_lifetime" changes
        // nothing.
        val details = productDetailsResult.productDetailsList.firstOrNull { it.productId == "vip_lifetime" } ?: return
        manager.productDetails = details
        // The price is null when the product has no one-time offer.
        val price = details.oneTimePurchaseOfferDetails?.formattedPrice
        update(manager) { VipUiState.copy(it, false, price, true, false, false, null, 57) }
    }

    companion object {
        fun update(manager: VipBillingManager, change: (VipUiState) -> VipUiState) {
            @Suppress("UNCHECKED_CAST")
            val state = manager.vipState as MutableStateHolder<Any?>
            // The change is recomputed from each fresh value until compareAndSet wins, so it may
            // run more than once under contention.
            while (true) {
                val current = state.value
                if (state.compareAndSet(current, change(current as VipUiState))) return
            }
        }
    }
}
