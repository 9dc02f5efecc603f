// Stand-in for the I/O library's segmented Buffer (DataBuffer): bytes written at the tail are read
// from the head segment on; skip consumes them.
package unnamed

class DataBuffer {
    @JvmField var head: BufferSegment? = null
    var size = 0L
        private set

    fun write(bytes: ByteArray): DataBuffer {
        if (bytes.isEmpty()) return this
        val segment = BufferSegment(bytes.copyOf(), 0, bytes.size)
        var last = head
        if (last == null) head = segment else {
            while (last!!.next != null) last = last.next
            last.next = segment
        }
        size += bytes.size
        return this
    }

    /** Consumes [byteCount] bytes; fewer held is an EOFException. */
    fun skip(byteCount: Long) {
        if (byteCount > size) throw java.io.EOFException()
        var left = byteCount
        while (left > 0) {
            val segment = head!!
            val n = minOf(left, segment.remaining().toLong()).toInt()
            segment.pos += n
            left -= n
            size -= n
            if (segment.remaining() == 0) head = segment.next
        }
    }
}
