/*
 * Exercises the billing repository against BillingClient.store, a replaceable store: the default
 * UNPAID one, or PaidStore, which sells a single product and records acknowledged tokens. Each
 * test builds a BillingRepository, or uses the one AppGraph made, and reads vipFlow, the product
 * details, the feature gates, the stored is_vip flag and purchaseNotificationService.sent, the
 * list of reported purchases. unpaid() restores the default store and a 503 answer after each
 * test, because both are shared statics that later tests read.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.os.Looper
import com.aldemex.filemanager.R
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class AdsBillingTest {
    /** A store that sells the VIP product: set by this test only. */
    private class PaidStore(owned: List<Purchase> = emptyList()) : BillingClient.Store {
        /**
         * A single one-time offer priced EUR 4.99, which the tests read back as the shown price.
         */
        val vip = ProductDetails("vip_lifetime", listOf(ProductDetails.OneTimePurchaseOfferDetails("EUR 4.99", "EUR", "offer")))
        /**
         * Copied into a mutable list so buy can append to it and purchases() returns it.
         */
        val owned = owned.toMutableList()
        val acknowledged = mutableListOf<String>()
        override fun products() = listOf(vip)
        /**
         * Every buy returns the same order GPA.1 with token-1 and adds it to owned, so a later
         * launch finds it already owned.
         */
        override fun buy(product: ProductDetails) =
            Purchase("GPA.1", "token-1", listOf(product.productId), Purchase.PurchaseState.PURCHASED, false).also { owned += it }
        override fun purchases() = owned
        /**
         * Records each token it is given, duplicates included, which is how the test counts
         * acknowledgements.
         */
        override fun acknowledge(purchaseToken: String) = acknowledged.add(purchaseToken)
    }

    private val app: Context = RuntimeEnvironment.getApplication()
    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).get()

    @After
    fun unpaid() {
        BillingClient.store = BillingClient.UNPAID
        purchaseNotificationService.answer = { NotificationHttpError(503) }
    }

    private fun state(repository: BillingRepository) = repository.billing.vipFlow.value as VipUiState

    /**
     * One boolean per PremiumFeature entry, in declaration order; the asserts expect four.
     */
    private fun gatesOpen(repository: BillingRepository) = PremiumFeature.entries.map { repository.upgrades.hasFeature(it) }

    @Test
    fun buyingVipEndsUnpaidAndTheGatesStayClosed() {
        // This repository is connected to the default UNPAID store, so the launch ends with the
        // store-unavailable message and no product.
        val repository = AppGraph.billing // made at the app's start
        repository.billing.launchPurchase(activity)

        assertFalse(repository.billing.isVip)
        assertEquals(R.string.vip_store_unavailable, state(repository).message!!.resId)
        assertNull(repository.connection.productDetails.value.vip)
        assertEquals(listOf(false, false, false, false), gatesOpen(repository))
        assertFalse(PrefsHolder(app).preferences.getBoolean("is_vip", false))
        assertTrue(purchaseNotificationService.sent.isEmpty())
    }

    @Test
    fun aPaidPurchaseIsAcknowledgedGrantsVipAndIsReportedOnce() {
        val store = PaidStore()
        BillingClient.store = store
        // Built after the store is swapped, so its connection loads vip_lifetime and its price.
        val repository = BillingRepository(app)
        assertEquals("EUR 4.99", state(repository).price)
        // PlanOffer derives the same price from the loaded product details for a FREE user.
        assertEquals("EUR 4.99", PlanOffer(repository.connection.productDetails.value, SubscriptionStatus.FREE).price)

        repository.billing.launchPurchase(activity)
        // Idling lets the purchase result reach the repository and clear purchasing.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(state(repository).purchasing)
        repository.billing.launchPurchase(activity) // already owned: restored, not reported again

        // token-1 twice: once after the purchase and once when the second launch restores it.
        assertEquals(listOf("token-1", "token-1"), store.acknowledged)
        assertTrue(PrefsHolder(app).preferences.getBoolean("is_vip", false))
        assertEquals(listOf(true, true, true, true), gatesOpen(repository))
        // The report is sent off the test thread, so the test polls for up to 5 seconds, then
        // waits 100 ms more so that a second report would show up before the check.
        val deadline = System.currentTimeMillis() + 5000
        while (purchaseNotificationService.sent.isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(20)
        Thread.sleep(100)
        assertEquals(listOf("GPA.1"), purchaseNotificationService.sent.map { it.orderId })
        // sent is shared across tests, so it is emptied here.
        purchaseNotificationService.sent.clear()
    }

    @Test
    fun aPendingOrOtherPurchaseGrantsNothingAndAnOwnedOneIsRestoredAtConnection() {
        // A PENDING vip purchase and a PURCHASED one for another product id; neither may grant
        // VIP.
        val pending = Purchase("GPA.2", "token-2", listOf("vip_lifetime"), Purchase.PurchaseState.PENDING, false)
        val other = Purchase("GPA.5", "token-5", listOf("coins"), Purchase.PurchaseState.PURCHASED, false)
        BillingClient.store = PaidStore(listOf(pending, other))
        val waiting = BillingRepository(app)
        assertFalse(waiting.billing.isVip)
        // The pending purchase only raises the pending flag, which SubscriptionStatus.of maps to
        // PENDING.
        assertTrue(state(waiting).pending)
        assertEquals(SubscriptionStatus.PENDING, SubscriptionStatus.of(state(waiting)))

        val owned = Purchase("GPA.3", "token-3", listOf("vip_lifetime"), Purchase.PurchaseState.PURCHASED, true)
        BillingClient.store = PaidStore(listOf(owned))
        // Connecting alone restores the owned purchase and opens the gates, without a report.
        val restored = BillingRepository(app)
        assertTrue(restored.upgrades.hasFeature(PremiumFeature.UNLIMITED_VAULT))
        assertTrue(purchaseNotificationService.sent.isEmpty())
    }

    @Test
    fun thePurchaseNotifierLogsTheBackendsAnswer() {
        val notifier = PurchaseNotifier("vip_lifetime", "GPA.4", "token-4", "pkg", "EUR 4.99", "EUR", "DE", null, null)
        // The first call gets the default 503 answer and logs a failure; answer is then switched
        // to NotificationSent and the second call logs success.
        runBlocking { notifier.notify() }
        purchaseNotificationService.answer = { NotificationSent }
        runBlocking { notifier.notify() }
        // Messages logged under the PurchaseNotification tag, in order.
        val messages = ShadowLog.getLogsForTag("PurchaseNotification").map { it.msg }
        assertEquals(
            listOf("Failed to send purchase notification: HTTP 503", "Purchase notification sent successfully"),
            messages,
        )
        purchaseNotificationService.sent.clear()
    }
}
