// Part of the renamed facade ComposeAppUtils (kotlin.io closeFinally): the members the storage files call.
@file:JvmMultifileClass
@file:JvmName("ComposeAppUtils")

package unnamed

import java.io.Closeable

/** Closes [closeable] after [cause], keeping a close failure as suppressed. */
fun closeFinally(closeable: Closeable?, cause: Throwable?) {
    if (closeable == null) return
    if (cause == null) closeable.close() else try { closeable.close() } catch (e: Throwable) { cause.addSuppressed(e) }
}
