// Stand-in for Tink SecretBytes (h): b holds the key material.
package unnamed

class h(@JvmField val b: Any)
