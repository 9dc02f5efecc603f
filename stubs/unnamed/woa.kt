// Stand-in for androidx.biometric fingerprint manager helper (woa), kept only as present or absent.
package unnamed

class woa(@JvmField val kind: Int)
