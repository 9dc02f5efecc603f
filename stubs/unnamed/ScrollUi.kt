// Stand-in for Compose's scroll state and verticalScroll (ScrollUi): the tree shows all content, so
// nothing scrolls.
package unnamed

object ScrollUi {
    /** The cleaner's running-scan bar. */
    @JvmField
    val scanProgressContent: Function3<Any?, Composer, Int, Any?> = { _, composer, _ -> ProgressKit.linearProgress(null, 0L, 0L, 0, 0.0f, composer, 0) }

    /** The cleaner's stop button label. */
    @JvmField
    val stopScanContent: Function3<Any?, Composer, Int, Any?> = { _, composer, _ ->
        TextKit.text(UiKit.stringResource(com.aldemex.filemanager.R.string.cleaner_stop, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066)
    }

    /** The search icon, built once by the first caller. */
    @JvmStatic
    var searchIcon: VectorIcon? = null

    @JvmStatic
    fun rememberScrollState(composer: Composer): Any {
        var state = composer.rememberedValue()
        if (state === ComposerDefaults.Empty) {
            state = CommonKit.mutableStateOf(0)
            composer.updateRememberedValue(state)
        }
        return state!!
    }

    @JvmStatic
    fun verticalScroll(modifier: UiModifier, state: Any, enabled: Boolean) = modifier
}
