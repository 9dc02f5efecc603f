// Stand-in for Tink AesGcmParameters (de): key size a, variant d.
package unnamed

class de(@JvmField val a: Int, @JvmField val d: ce) {
    fun a(): Boolean = d != ce.e
}
