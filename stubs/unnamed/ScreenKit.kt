// Stand-in for the Compose helpers the Kotlin code calls as ScreenKit: clickable and the material3
// Scaffold (its bars, snackbar host and content composed in one node).
package unnamed

object ScreenKit {
    /** The folder-off icon, built once by the first caller. */
    @JvmStatic
    var folderOffIcon: VectorIcon? = null

    @JvmStatic
    fun clickableDefault(modifier: UiModifier, enabled: Boolean, label: String?, onClick: () -> Unit, defaults: Int): UiModifier =
        modifier.with(ClickElement(defaults and 1 != 0 || enabled, onClick))

    @JvmStatic
    fun scaffold(
        modifier: UiModifier?, topBar: Function2<Composer, Int, Any?>?, bottomBar: Function2<Composer, Int, Any?>?,
        snackbarHost: Function2<Composer, Int, Any?>?, floatingButton: Function2<Composer, Int, Any?>?, floatingPosition: Int,
        containerColor: Long, contentColor: Long, insets: Any?, content: Function3<Any?, Composer, Int, Any?>,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        composer.startReplaceGroup(-1219521777)
        LayoutKit.emit(composer, "scaffold", {}) {
            topBar?.invoke(composer, 0)
            content.invoke(EmptyModifier, composer, 0)
            bottomBar?.invoke(composer, 0)
            floatingButton?.invoke(composer, 0)
            snackbarHost?.invoke(composer, 0)
        }
        composer.end(false)
    }
}
