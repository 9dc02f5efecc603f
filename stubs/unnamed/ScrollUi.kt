// Stand-in for Compose's scroll state and verticalScroll (ScrollUi): the tree shows all content, so
// nothing scrolls.
package unnamed

object ScrollUi {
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
