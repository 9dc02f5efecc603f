// Stand-in for the Compose helpers the Kotlin code calls as ModifierKit: collectAsState, paddings
// (they only place nodes, so they pass the modifier on) and the icon button.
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

    @JvmStatic
    fun paddingAll(modifier: UiModifier, all: Float) = modifier

    @JvmStatic
    fun paddingEach(modifier: UiModifier, start: Float, top: Float, end: Float, bottom: Float) = modifier

    @JvmStatic
    fun paddingEachDefault(modifier: UiModifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int) = modifier

    @JvmStatic
    fun paddingSymmetric(modifier: UiModifier, horizontal: Float, vertical: Float) = modifier

    @JvmStatic
    fun paddingSymmetricDefault(modifier: UiModifier, horizontal: Float, vertical: Float, defaults: Int) = modifier

    @JvmStatic
    fun paddingValuesDefault(start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Any = EmptyModifier

    @JvmStatic
    fun iconButton(
        onClick: () -> Unit, modifier: UiModifier?, enabled: Boolean, colors: Any?, interactions: Any?,
        content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int, defaults: Int,
    ) {
        composer.startReplaceGroup(1144542014)
        LayoutKit.emit(composer, "iconButton", {
            it.onClick = onClick
            it.enabled = defaults and 4 != 0 || enabled
        }) { content.invoke(composer, 0) }
        composer.end(false)
    }
}
