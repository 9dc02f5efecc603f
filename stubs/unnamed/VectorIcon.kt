// Stand-in for Compose's ImageVector (VectorIcon): a named vector image, its size and viewport,
// and its filled paths (commands as VectorPath records them).
package unnamed

class VectorIcon(
    val name: String,
    val width: Float,
    val height: Float,
    val viewportWidth: Float,
    val viewportHeight: Float,
    val paths: List<Pair<List<*>, SolidFill>>,
)
