// Part of the renamed Kotlin copyInto facade ArrayCopies: copyLongs with every bound given, copyInts with its
// default-argument mask (the whole source to the start of the destination).
@file:JvmMultifileClass
@file:JvmName("ArrayCopies")

package unnamed

fun copyLongs(destinationOffset: Int, source: LongArray, startIndex: Int, destination: LongArray, endIndex: Int) {
    source.copyInto(destination, destinationOffset, startIndex, endIndex)
}

fun copyInts(destinationOffset: Int, startIndex: Int, source: IntArray, destination: IntArray, mask: Int) {
    source.copyInto(destination, destinationOffset, startIndex)
}
