// Stand-in for the material3 top app bar (TopBarKit.topBar): a bar node with its title, subtitle,
// navigation icon and actions.
package unnamed

object TopBarKit {
    @JvmStatic
    fun topBar(
        title: String, modifier: UiModifier?, subtitle: String?, navigationIcon: Function2<Composer, Int, Any?>?,
        scrollBehavior: Any?, actions: Function3<Any?, Composer, Int, Any?>?, composer: Composer, changed: Int, defaults: Int,
    ) {
        composer.startReplaceGroup(1906353009)
        LayoutKit.emit(composer, "topBar", {}) {
            navigationIcon?.invoke(composer, 0)
            LayoutKit.emit(composer, "text", { it.text = title })
            if (subtitle != null) LayoutKit.emit(composer, "text", { it.text = subtitle })
            actions?.invoke(null, composer, 0)
        }
        composer.end(false)
    }
}
