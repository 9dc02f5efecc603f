// Stand-in for Compose's per-view insets holder cache (InsetsViews.cache).
package unnamed

object InsetsViews {
    @JvmField
    val cache = java.util.WeakHashMap<android.view.View, InsetsHolder>()
}
