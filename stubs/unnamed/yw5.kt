// Stand-in for Tink OutputPrefixUtil (yw5): the empty prefix, and the 5-byte Tink (a) or legacy/Crunchy (b) prefix of an ID.
package unnamed

object yw5 {
    @JvmField
    val a = gt0(ByteArray(0))

    @JvmStatic
    fun a(id: Int?): gt0 = prefix(1, id!!)

    @JvmStatic
    fun b(id: Int?): gt0 = prefix(0, id!!)

    private fun prefix(version: Int, id: Int): gt0 =
        gt0(byteArrayOf(version.toByte(), (id ushr 24).toByte(), (id ushr 16).toByte(), (id ushr 8).toByte(), id.toByte()))
}
