// Stand-in for Tink message helper (kh9): g = the message followed by the value.
package unnamed

object kh9 {
    @JvmStatic
    fun g(value: Int, message: String): String = message + value
}
