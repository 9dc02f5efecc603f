// Stand-in for Tink AesCmacParameters (jc): key size a, tag size b, variant c.
package unnamed

class jc(@JvmField val a: Int, @JvmField val b: Int, @JvmField val c: ic) {
    fun a(): Boolean = c != ic.f
}
