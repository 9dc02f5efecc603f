// Stand-in for Kotlin require() failure under its renamed name (CoroutineIntrinsics.warn).
package unnamed

object CoroutineIntrinsics {
    @JvmStatic
    fun warn(message: Any?): Nothing = throw IllegalArgumentException(message.toString())
}
