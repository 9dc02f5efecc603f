// Stand-in for the renamed Kotlin runtime helper (MessageKit) that builds a message from four parts
// and a closing character and throws it as an IllegalArgumentException.
package unnamed

object MessageKit {
    @JvmStatic
    fun throwFormatted(a: String, b: String, c: String, d: String, close: Int): Nothing =
        throw IllegalArgumentException(a + b + c + d + close.toChar())
}
