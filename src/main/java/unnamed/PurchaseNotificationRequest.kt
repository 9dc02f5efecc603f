package unnamed

/** What PurchaseNotifier reports to the purchase backend about one purchase. */
data class PurchaseNotificationRequest(
    val productId: String,
    val orderId: String,
    val purchaseToken: String?,
    val packageName: String,
    val price: String,
    val currency: String?,
    val region: String?,
    val userId: String?,
    val deviceId: String?,
)
