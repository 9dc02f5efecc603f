// The Java code's name for LayoutKit's node updater (Updater.set), see LayoutKit.
package unnamed

object NodeUpdater {
    @JvmStatic
    fun set(setter: (UiNode, Any?) -> Unit, composer: Composer, value: Any?) = LayoutKit.set(setter, composer, value)

    @JvmStatic
    fun apply(composer: Composer) = LayoutKit.applyKeyHash(composer)
}
