// Part of the renamed Kotlin standard library facade ErrorReporter: the members the storage files call.
@file:JvmMultifileClass
@file:JvmName("ErrorReporter")

package unnamed

import android.net.Uri

/** require(): fails with the prefix and the value. */
fun reportError(value: Any?, prefix: String): Nothing = throw IllegalArgumentException(prefix + value)

/** error(): fails with the message. */
fun report(message: Any?): Nothing = throw IllegalStateException(message.toString())
