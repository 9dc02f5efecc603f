// Stand-in for Tink AesEaxParameters (rd): key size a, variant d.
package unnamed

class rd(@JvmField val a: Int, @JvmField val d: qd) {
    fun a(): Boolean = d != qd.e
}
