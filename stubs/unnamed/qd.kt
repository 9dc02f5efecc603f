// Stand-in for Tink AesEaxParameters.Variant (qd).
package unnamed

class qd(@JvmField val name: String) {
    companion object {
        @JvmField val c = qd("TINK")
        @JvmField val d = qd("CRUNCHY")
        @JvmField val e = qd("NO_PREFIX")
    }
}
