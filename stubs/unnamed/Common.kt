// Stand-in for the empty-state placeholder the Kotlin code calls as Common.emptyState: its icon,
// title and message in a column.
package unnamed

object Common {
    @JvmStatic
    fun emptyState(
        title: String, modifier: UiModifier?, icon: Any?, message: String?, action: Any?, actionLabel: Any?,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        composer.startReplaceGroup(1870223005)
        LayoutKit.emit(composer, "column", {}) {
            LayoutKit.emit(composer, "icon", {})
            LayoutKit.emit(composer, "text", { it.text = title })
            if (message != null) LayoutKit.emit(composer, "text", { it.text = message })
        }
        composer.end(false)
    }
}
