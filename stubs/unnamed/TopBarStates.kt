// Stand-in for material3's rememberTopAppBarState (TopBarStates): one TopBarState per call site.
package unnamed

object TopBarStates {
    @JvmStatic
    fun rememberState(composer: Composer): TopBarState {
        var state = composer.rememberedValue()
        if (state === ComposerDefaults.Empty) {
            state = TopBarState()
            composer.updateRememberedValue(state)
        }
        return state as TopBarState
    }
}
