// Stand-in for Compose's ImageVector.Builder (VectorBuilder): gathers filled paths and builds the
// VectorIcon. Tint, blend mode and mirroring are accepted and not drawn (nothing is drawn here).
package unnamed

class VectorBuilder(
    val name: String,
    val defaultWidth: Float,
    val defaultHeight: Float,
    val viewportWidth: Float,
    val viewportHeight: Float,
    tint: Long,
    blendMode: Int,
    autoMirror: Boolean,
    mask: Int,
) {
    private val paths = ArrayList<Pair<List<*>, SolidFill>>()

    fun build(): VectorIcon = VectorIcon(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, paths.toList())

    companion object {
        @JvmStatic
        fun addPath(builder: VectorBuilder, nodes: ArrayList<*>, fill: SolidFill) {
            builder.paths.add(nodes.toList() to fill)
        }
    }
}
