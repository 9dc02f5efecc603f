// Stand-in for Compose's Dp: a length in density-independent pixels.
package unnamed

data class Dp(@JvmField val value: Float)
