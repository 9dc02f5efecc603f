package unnamed

/** The purchase backend took the notification. */
object NotificationSent : NotificationResult
