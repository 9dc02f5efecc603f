// Stand-in for Compose's RoundedCornerShape factory (CornerShapes.rounded).
package unnamed

object CornerShapes {
    @JvmStatic
    fun rounded(radius: Float) = CornerShape(radius)
}
