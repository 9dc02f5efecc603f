// Stand-in for commons-compress GzipCompressorInputStream.Builder (th3): S = file-name charset, O = origin.
package unnamed

class th3 {
    @JvmField var S: Any? = null
    @JvmField var O: j3? = null
    @JvmField var decompressConcatenated = false
}
