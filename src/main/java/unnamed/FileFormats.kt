/*
 * Sizes under 1024 stay in bytes; dates use a fixed pattern in the device's time zone.
 */
package unnamed

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Sizes and dates as the transfer server's listing shows them. */
object FileFormats {
    fun formatSize(bytes: Long): String {
        if (bytes < 1024) return "$bytes B"
        var value = bytes.toDouble()
        for (unit in arrayOf("KB", "MB", "GB", "TB")) {
            value /= 1024
            // Each pass divides by 1024 once more: 1536 gives 1.5 KB, 5,000,000 gives 4.8 MB, and
            // TB is never exceeded.
            if (value < 1024 || unit == "TB") return String.format(Locale.US, "%.1f %s", value, unit)
        }
        return "$bytes B"
    }

    fun formatDate(millis: Long): String = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(Date(millis))
}
