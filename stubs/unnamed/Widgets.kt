// Stand-in for the material3 buttons the Kotlin code calls as Widgets: a button node with its
// click handler, labelled by the texts its content shows; clip passes the modifier on.
package unnamed

object Widgets {
    private fun button(kind: String, onClick: () -> Unit, enabled: Boolean, content: Function3<Any?, Composer, Int, Any?>, composer: Composer) {
        composer.startReplaceGroup(kind.hashCode())
        LayoutKit.emit(composer, kind, {
            it.onClick = onClick
            it.enabled = enabled
        }) { content.invoke(null, composer, 6) }
        composer.end(false)
    }

    @JvmStatic
    fun button(
        onClick: () -> Unit, modifier: UiModifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?,
        padding: Any?, content: Function3<Any?, Composer, Int, Any?>, composer: Composer, changed: Int, defaults: Int,
    ) = button("button", onClick, defaults and 4 != 0 || enabled, content, composer)

    @JvmStatic
    fun outlinedButton(
        onClick: () -> Unit, modifier: UiModifier?, enabled: Boolean, shape: Any?, colors: Any?, border: Any?, padding: Any?,
        content: Function3<Any?, Composer, Int, Any?>, composer: Composer, changed: Int, defaults: Int,
    ) = button("button", onClick, defaults and 4 != 0 || enabled, content, composer)

    /** Clipping changes only how a node is drawn. */
    @JvmStatic
    fun clip(modifier: UiModifier, shape: Any?) = modifier

    @JvmStatic
    fun textButton(
        onClick: () -> Unit, modifier: UiModifier?, enabled: Boolean, shape: Any?, colors: Any?, padding: Any?,
        content: Function3<Any?, Composer, Int, Any?>, composer: Composer, changed: Int, defaults: Int,
    ) = button("button", onClick, defaults and 4 != 0 || enabled, content, composer)
}
