// Stand-in for Compose window info over its state (mr6).
package unnamed

class mr6(@JvmField val state: l22) : xu7
