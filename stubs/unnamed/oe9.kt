// Stand-in for commons-compress XZCompressorInputStream.Builder (oe9): S = decompress concatenated, O = origin.
package unnamed

class oe9 {
    @JvmField var S = false
    @JvmField var O: j3? = null
    @JvmField var memoryLimitKiB = -1
}
