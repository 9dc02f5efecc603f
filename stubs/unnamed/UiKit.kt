// Stand-in for the Compose UI helpers the Kotlin code calls as UiKit: string resources, modifiers
// (background only paints, so it passes the modifier on) and the labelled switch row.
package unnamed

import android.content.Context

object UiKit {
    @JvmStatic
    fun stringResource(id: Int, composer: Composer): String = (composer.consume(AndroidLocals.localContext) as Context).getString(id)

    @JvmStatic
    fun stringResourceFormatted(id: Int, args: Array<Any>, composer: Composer): String =
        (composer.consume(AndroidLocals.localContext) as Context).getString(id, *args)

    @JvmStatic
    fun background(modifier: UiModifier, color: Long, shape: Any?) = modifier

    @JvmStatic
    fun materializeModifier(composer: Composer, modifier: UiModifier) = modifier

    /** A switch labelled label; toggling it hands the new value to onChange. */
    @JvmStatic
    fun switchRow(
        label: String, checked: Boolean, onChange: (Any?) -> Unit, modifier: UiModifier?, supporting: String?, icon: Any?,
        disabled: Boolean, composer: Composer, changed: Int, defaults: Int,
    ) {
        composer.startReplaceGroup(-1209417386)
        LayoutKit.emit(composer, "switch", {
            it.text = label
            it.value = checked
            it.onValueChange = onChange
            it.onClick = { onChange(!checked) }
            it.enabled = defaults and 64 != 0 || !disabled
        })
        composer.end(false)
    }
}
