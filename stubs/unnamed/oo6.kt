// Stand-in for Tink unknown-variant check (oo6): z = an IllegalStateException naming the value.
package unnamed

object oo6 {
    @JvmStatic
    fun z(value: Any?, message: String): Nothing = throw IllegalStateException(message + value)
}
