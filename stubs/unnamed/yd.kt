// Stand-in for Tink AesGcmKey (yd).
package unnamed

class yd(@JvmField val parameters: de, @JvmField val keyBytes: h, @JvmField val outputPrefix: gt0, @JvmField val idRequirement: Int?)
