// Stand-in for the Compose helpers the Kotlin code calls as ModifierKit (collectAsState).
package unnamed

import kotlinx.coroutines.flow.StateFlow

object ModifierKit {
    /** A state that follows the flow: it starts at the flow's value and takes each new one. */
    @JvmStatic
    fun collectAsState(flow: StateFlow<*>, composer: Composer): ky7 {
        composer.startReplaceGroup(-1439883919)
        var state = composer.rememberedValue()
        if (state === ComposerDefaults.Empty) {
            state = SnapshotState(flow.value, EqualityPolicy.structural)
            composer.updateRememberedValue(state)
        }
        val holder = state as SnapshotState
        val changed = composer.changed(flow)
        val collecting = composer.rememberedValue()
        if (changed || collecting === ComposerDefaults.Empty) {
            val collect: suspend (Any?) -> Any? = { flow.collect { holder.value = it } }
            composer.updateRememberedValue(LaunchedEffect(composer.host.scope, collect))
        }
        composer.end(false)
        return holder
    }
}
