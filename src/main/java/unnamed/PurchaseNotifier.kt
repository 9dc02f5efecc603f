/*
 * Builds a purchase notification request from the constructor values, sends it through
 * purchaseNotificationService on the IO dispatcher and logs the outcome. Failures are only logged.
 * Neither an error result nor an exception reaches the caller, so notify returns normally either
 * way.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Purchase notification handler
 */
class PurchaseNotifier(
    private val productId: String,
    private val orderId: String,
    private val purchaseToken: String?,
    private val packageName: String,
    private val price: String,
    private val currency: String?,
    private val region: String?,
    private val userId: String?,
    private val deviceId: String?
) {
    suspend fun notify() {
        try {
            val apiService = purchaseNotificationService
            val request = PurchaseNotificationRequest(
                productId = productId,
                orderId = orderId,
                purchaseToken = purchaseToken,
                packageName = packageName,
                price = price,
                currency = currency,
                region = region,
                userId = userId,
                deviceId = deviceId
            )
            
            // send runs off the caller's thread, and withContext suspends until it returns a
            // result.
            val result = withContext(Dispatchers.IO) {
                apiService.send(request)
            }
            
            // NotificationSent is matched by equality and HTTP errors log their status code. Any
            // other result is logged through its string form.
            when (result) {
                NotificationSent -> Log.d("PurchaseNotification", "Purchase notification sent successfully")
                is NotificationHttpError -> {
                    Log.w("PurchaseNotification", "Failed to send purchase notification: HTTP ${result.code}")
                }
                else -> Log.w("PurchaseNotification", "Failed to send purchase notification: $result")
            }
        } catch (e: Exception) {
            // Any exception from building the request or sending it is logged with its stack trace
            // and not rethrown.
            Log.w("PurchaseNotification", "Exception while sending purchase notification", e)
        }
    }
}
