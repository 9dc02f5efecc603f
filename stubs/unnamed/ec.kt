// Stand-in for Tink AesCmacKey (ec).
package unnamed

class ec(@JvmField val parameters: jc, @JvmField val keyBytes: h, @JvmField val outputPrefix: gt0, @JvmField val idRequirement: Int?)
