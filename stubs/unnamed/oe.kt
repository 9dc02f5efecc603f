// Stand-in for Tink AesGcmSivParameters.Variant (oe) and Guava Joiner (oe(separator).e(parts)).
package unnamed

class oe(@JvmField val name: String) {
    /** Joins [parts] with this separator. */
    fun e(parts: Iterable<*>): String = parts.joinToString(name)

    companion object {
        @JvmField val c = oe("CRUNCHY")
        @JvmField val d = oe("TINK")
        @JvmField val e = oe("NO_PREFIX")
    }
}
