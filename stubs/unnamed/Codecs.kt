// Stand-in for the I/O library's text codecs (Codecs): UTF-8 decoding of a byte range.
package unnamed

object Codecs {
    @JvmStatic
    fun decodeUtf8(start: Int, end: Int, data: ByteArray): String = String(data, start, end - start, Charsets.UTF_8)
}
