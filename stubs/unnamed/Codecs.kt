// Stand-in for the I/O library's text codecs (Codecs): UTF-8 decoding of a byte range, and
// the built-ins version header.
package unnamed

object Codecs {
    @JvmStatic
    fun decodeUtf8(start: Int, end: Int, data: ByteArray): String = String(data, start, end - start, Charsets.UTF_8)

    /** The built-ins format version at the start of [stream] (kotlin-reflect reads it). */
    @JvmStatic
    fun readBuiltInsVersion(stream: java.io.InputStream): BuiltInsBinaryVersion = BuiltInsBinaryVersion.Companion.readFrom(stream)
}
