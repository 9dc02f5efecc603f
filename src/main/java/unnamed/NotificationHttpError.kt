package unnamed

/** The purchase backend refused the notification with an HTTP status code. */
data class NotificationHttpError(val code: Int) : NotificationResult
