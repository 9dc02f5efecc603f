// Stand-in for the purchase-notification backend that PurchaseNotifier reports to. No backend is reachable here:
// each request is kept in `sent` and answered by `answer`, HTTP 503 (service unavailable) unless a test sets another.
package unnamed

class PurchaseNotificationService {
    val sent = mutableListOf<PurchaseNotificationRequest>()
    var answer: (PurchaseNotificationRequest) -> NotificationResult = { NotificationHttpError(503) }

    fun send(request: PurchaseNotificationRequest): NotificationResult {
        synchronized(sent) { sent += request }
        return answer(request)
    }
}

val purchaseNotificationService = PurchaseNotificationService()
