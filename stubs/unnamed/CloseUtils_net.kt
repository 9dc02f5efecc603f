// Stand-in for the renamed kotlin.io.CloseableKt that the decompiled code calls CloseUtils: the network part.
@file:JvmMultifileClass
@file:JvmName("CloseUtils")

package unnamed

@JvmName("closeFinally")
fun closeUtils_closeFinally(closeable: java.io.Closeable?, cause: Throwable?) {
    if (closeable == null) return
    if (cause == null) closeable.close() else try { closeable.close() } catch (e: Throwable) { cause.addSuppressed(e) }
}
