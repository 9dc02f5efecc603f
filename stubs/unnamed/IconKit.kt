// Stand-in for material3 Icon (IconKit.icon): an icon node, labelled by its description if any.
package unnamed

object IconKit {
    @JvmStatic
    fun icon(icon: Any?, description: String?, modifier: UiModifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) {
        composer.startReplaceGroup(-126890956)
        LayoutKit.emit(composer, "icon", { it.text = description })
        composer.end(false)
    }
}
