// Stand-in for Compose's RoundedCornerShape (CornerShape): the corner radius in dp.
package unnamed

class CornerShape(@JvmField val radius: Float)
