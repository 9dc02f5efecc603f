// The Java code's name for material3 TextButton where bars call it with a ValueProvider
// (LaunchedEffectHelper.show); see Widgets.textButton.
package unnamed

object LaunchedEffectHelper {
    @JvmStatic
    fun show(
        onClick: ValueProvider, modifier: Any?, enabled: Boolean, shape: Any?, colors: Any?, padding: Any?,
        content: Function3<Any?, Composer, Int, Any?>, composer: ud3, changed: Int, defaults: Int,
    ) = Widgets.textButton({ onClick.invoke() }, modifier as UiModifier?, enabled, shape, colors, padding, content, composer as Composer, changed, defaults)
}
