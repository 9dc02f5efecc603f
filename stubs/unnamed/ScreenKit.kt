// Stand-in for the Compose foundation helpers the Kotlin code calls as ScreenKit (clickable).
package unnamed

object ScreenKit {
    @JvmStatic
    fun clickableDefault(modifier: UiModifier, enabled: Boolean, label: String?, onClick: () -> Unit, defaults: Int): UiModifier =
        modifier.then(ClickElement(defaults and 1 != 0 || enabled, onClick))
}
