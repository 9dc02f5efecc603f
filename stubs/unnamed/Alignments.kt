// Stand-in for Compose's Alignment constants (Alignments): placement is not simulated.
package unnamed

object Alignments {
    @JvmField val center: Any = "center"
    @JvmField val default: Any = center
    @JvmField val centerVertically: Any = "centerVertically"
    @JvmField val start: Any = "start"
    @JvmField val top: Any = "top"
    @JvmField val topStart: Any = "topStart"
    @JvmField val START: Any = start
    @JvmField val TOP_START: Any = topStart
}
