// Stand-in for the renamed logging helper that the decompiled code calls Logger: the network part.
@file:JvmMultifileClass
@file:JvmName("Logger")

package unnamed

@JvmName("warn")
fun logger_warn(message: String?) {
    android.util.Log.w("FileManager", message ?: "")
}
