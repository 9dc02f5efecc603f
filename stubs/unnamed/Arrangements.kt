// Stand-in for Compose's Arrangement constants (Arrangements): placement is not simulated.
package unnamed

object Arrangements {
    @JvmField val start: Any = "start"
    @JvmField val top: Any = "top"
    @JvmField val TOP: Any = top
}
