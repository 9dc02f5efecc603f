// Stand-in for the renamed logging helper that the decompiled code calls Logger: the ad SDK part (logs the error).
@file:JvmMultifileClass
@file:JvmName("Logger")

package unnamed

@JvmName("logError")
fun logger_logError(tag: String?, source: String?, reason: String?, error: Throwable?, extra: Any?, report: Boolean) {
    android.util.Log.e(tag ?: "", "$source: $reason", error)
}
