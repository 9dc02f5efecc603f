// Part of the renamed byte helpers facade IntBoxer: junrar's little-endian reads.
@file:JvmMultifileClass
@file:JvmName("IntBoxer")

package unnamed

/** The little-endian short at offset in the array. */
@JvmName("readShort")
fun intBoxer_readShort(offset: Int, bytes: ByteArray): Short =
    ((bytes[offset].toInt() and 0xff) or ((bytes[offset + 1].toInt() and 0xff) shl 8)).toShort()
