// Stand-in for Tink AesGcmSivKey (ke).
package unnamed

class ke(@JvmField val parameters: pe, @JvmField val keyBytes: h, @JvmField val outputPrefix: gt0, @JvmField val idRequirement: Int?)
