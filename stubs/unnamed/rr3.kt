// Stand-in for Compose locale lock (rr3).
package unnamed

class rr3(@JvmField val kind: Int)
