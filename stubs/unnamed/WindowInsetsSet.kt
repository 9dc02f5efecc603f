// Stand-in for Compose's WindowInsets (WindowInsetsSet): the left, top, right and bottom insets in
// pixels. Nothing is laid out here, so the holders give zero insets.
package unnamed

open class WindowInsetsSet(val left: Int, val top: Int, val right: Int, val bottom: Int)
