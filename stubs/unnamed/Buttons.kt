// The Java code's names for the material3 buttons (Buttons): PrimaryButton is Button,
// SecondaryButton is TextButton; see Widgets.
package unnamed

object Buttons {
    @JvmStatic
    fun PrimaryButton(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?,
        padding: Any?, content: Function3<Any?, Composer, Int, Any?>, composer: Composer, changed: Int, defaults: Int,
    ) = Widgets.button(onClick, modifier as UiModifier?, enabled, shape, colors, elevation, border, padding, content, composer, changed, defaults)

    /**
     * Unlike material3's TextButton, this stub takes no elevation or border argument.
     */
    @JvmStatic
    fun SecondaryButton(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, padding: Any?,
        content: Function3<Any?, Composer, Int, Any?>, composer: Composer, changed: Int, defaults: Int,
    ) = Widgets.textButton(onClick, modifier as UiModifier?, enabled, shape, colors, padding, content, composer, changed, defaults)
}
