// Stand-in for Tink Bytes (gt0): an immutable byte string.
package unnamed

class gt0(@JvmField val a: ByteArray)
