// Stand-in for Tink AesEaxKey (md).
package unnamed

class md(@JvmField val parameters: rd, @JvmField val keyBytes: h, @JvmField val outputPrefix: gt0, @JvmField val idRequirement: Int?)
