// Stand-in for Tink AesGcmParameters.Variant (ce).
package unnamed

class ce(@JvmField val name: String) {
    companion object {
        @JvmField val c = ce("TINK")
        @JvmField val d = ce("CRUNCHY")
        @JvmField val e = ce("NO_PREFIX")
    }
}
