// Stand-in for the I/O library's buffer segment (BufferSegment): bytes [pos, limit) of [data] not
// yet read, and the next segment.
package unnamed

class BufferSegment(@JvmField val data: ByteArray, @JvmField var pos: Int, @JvmField var limit: Int) {
    @JvmField var next: BufferSegment? = null

    fun remaining(): Int = limit - pos
}
