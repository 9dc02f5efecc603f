// Stand-in for Tink AesGcmSivParameters (pe): key size a, variant b.
package unnamed

class pe(@JvmField val a: Int, @JvmField val b: oe) {
    fun a(): Boolean = b != oe.e
}
