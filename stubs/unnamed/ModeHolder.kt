// Stand-in for a renamed library holder of one mode number (ModeHolder); defaultModeHolder holds 0.
package unnamed

class ModeHolder(@JvmField val mode: Int)
