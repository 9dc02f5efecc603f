package unnamed

/** The purchase backend's answer to a notification. */
sealed interface NotificationResult
