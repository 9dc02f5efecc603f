// Stand-in for material3's ModalBottomSheet (SheetKit): a sheet node over the screen; back
// dismisses it, as the sheet's own back handling does.
package unnamed

object SheetKit {
    @JvmStatic
    fun rememberSheetState(composer: Composer, changed: Int, defaults: Int): Any {
        var state = composer.rememberedValue()
        if (state === ComposerDefaults.Empty) {
            state = CommonKit.mutableStateOf(true)
            composer.updateRememberedValue(state)
        }
        return state!!
    }

    @JvmStatic
    fun modalSheet(
        onDismiss: () -> Unit, modifier: UiModifier?, sheetState: Any, maxWidth: Float, gesturesEnabled: Boolean, shape: Any?,
        containerColor: Long, contentColor: Long, scrimColor: Long, dragHandle: Any?, insets: Any?, properties: Any?,
        content: Function3<Any?, Composer, Int, Any?>, composer: Composer, changed: Int, defaults: Int,
    ) {
        composer.startReplaceGroup(-1527458741)
        EffectKit.backHandler(0, onDismiss, composer, true)
        LayoutKit.emit(composer, "sheet", {}) { content.invoke(null, composer, 0) }
        composer.end(false)
    }
}
