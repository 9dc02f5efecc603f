// The Java code's name for material3 IconButton where bars call it with a ValueProvider
// (Dialogs.show); see ModifierKit.iconButton.
package unnamed

object Dialogs {
    @JvmStatic
    fun show(
        onClick: ValueProvider, modifier: Any?, enabled: Boolean, colors: Any?, interactions: Any?,
        content: Function2<Composer, Int, Any?>, composer: ud3, changed: Int, defaults: Int,
    ) = ModifierKit.iconButton({ onClick.invoke() }, modifier as UiModifier?, enabled, colors, interactions, content, composer as Composer, changed, defaults)
}
