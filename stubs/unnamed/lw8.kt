// Stand-in for media3 UnrecognizedInputFormatException (lw8).
package unnamed

class lw8(message: String, @JvmField val sniffFailures: List<Any?>) : java.io.IOException(message)
