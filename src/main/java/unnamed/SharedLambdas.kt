package unnamed

/** Small lambdas the code hands to library calls; [kind] selects one. 13 and 26: a byte as two lowercase hex digits, for a
 * vault blob's name and the transfer server's session token. */
class SharedLambdas(private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(item: Any?): Any? = when (kind) {
        13, 26 -> "%02x".format(item as Byte)
        else -> throw IllegalStateException("SharedLambdas kind $kind")
    }

    companion object {
        @JvmStatic
        fun throwState(message: String): Nothing = throw IllegalStateException(message)

        @JvmStatic
        fun throwArgument(message: String): Nothing = throw IllegalArgumentException(message)
    }
}
