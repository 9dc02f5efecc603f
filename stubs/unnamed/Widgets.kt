// Stand-in for the material3 buttons the Kotlin code calls as Widgets: a button node with its
// click handler, labelled by the texts its content shows; clip passes the modifier on.
package unnamed

object Widgets {
    /** The app's refreshButtonContent content: its label text. */
    @JvmField
    val refreshButtonContent: Function3<Any?, Composer, Int, Any?> = { _, composer, _ -> label(com.aldemex.filemanager.R.string.net_refresh, composer) }
    /** The app's manualEntryButtonContent content: its label text. */
    @JvmField
    val manualEntryButtonContent: Function3<Any?, Composer, Int, Any?> = { _, composer, _ -> label(com.aldemex.filemanager.R.string.net_method_manual, composer) }
    /** The app's cancelButtonContent content: its label text. */
    @JvmField
    val cancelButtonContent: Function3<Any?, Composer, Int, Any?> = { _, composer, _ -> label(com.aldemex.filemanager.R.string.delete_cancel, composer) }
    /** The password field's label. */
    @JvmField
    val passwordLabel: Function2<Composer, Int, Any?> = { composer, _ -> label(com.aldemex.filemanager.R.string.net_password, composer) }

    /** The back arrow of the sheet's header. */
    @JvmField
    val backIconContent: Function2<Composer, Int, Any?> = { composer, _ -> IconKit.icon(NavIcons.back(), UiKit.stringResource(com.aldemex.filemanager.R.string.common_back, composer), null, 0L, composer, 48, 4) }

    private fun label(id: Int, composer: Composer) =
        TextKit.text(UiKit.stringResource(id, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066)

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
