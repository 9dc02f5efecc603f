// Stand-in for the overlay layout's host (OverlayHost): what is shown above the content, and the
// callback run when that changes. Nothing is drawn, so the entries are only kept.
package unnamed

class OverlayHost(@JvmField val onChange: () -> Unit) {
    val entries = ArrayList<Any?>()
}
