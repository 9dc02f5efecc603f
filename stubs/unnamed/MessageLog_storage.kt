// Part of the renamed Kotlin standard library facade MessageLog: the members the storage files call.
@file:JvmMultifileClass
@file:JvmName("MessageLog")

package unnamed

import android.util.Log

fun logWithPrefix(value: Any?, prefix: String) { Log.w("FileManager", prefix + value) }
