// Stand-in for media3 DataReader (jw1).
package unnamed

interface jw1 {
    fun read(buffer: ByteArray, offset: Int, length: Int): Int
}
