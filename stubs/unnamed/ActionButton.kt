// The Java code's name for material3 Icon where bars call it (ActionButton.show); see IconKit.
package unnamed

object ActionButton {
    @JvmStatic
    fun show(icon: Any?, description: String?, modifier: Any?, tint: Long, composer: ud3, changed: Int, defaults: Int) =
        IconKit.icon(icon, description, modifier as UiModifier?, tint, composer as Composer, changed, defaults)
}
