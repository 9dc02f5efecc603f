// Stand-in for the empty-state placeholder the Kotlin code calls as Common.emptyState: its icon,
// title and message in a column.
package unnamed

object Common {
    /** Reads and consumes [byteCount] bytes of [buffer] across its segments (the I/O library's readByteArray). */
    @JvmStatic
    fun readBytes(buffer: DataBuffer, byteCount: Int): ByteArray {
        val bytes = ByteArray(byteCount)
        var read = 0
        var segment = buffer.head
        while (read < byteCount) {
            if (segment == null) throw java.io.EOFException()
            val n = minOf(byteCount - read, segment.remaining())
            System.arraycopy(segment.data, segment.pos, bytes, read, n)
            read += n
            segment = segment.next
        }
        buffer.skip(byteCount.toLong())
        return bytes
    }

    @JvmStatic
    fun emptyState(
        title: String, modifier: UiModifier?, icon: Any?, message: String?, action: Any?, actionLabel: Any?,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        composer.startReplaceGroup(1870223005)
        LayoutKit.emit(composer, "column", {}) {
            LayoutKit.emit(composer, "icon", {})
            LayoutKit.emit(composer, "text", { it.text = title })
            if (message != null) LayoutKit.emit(composer, "text", { it.text = message })
        }
        composer.end(false)
    }
}
