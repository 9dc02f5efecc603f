// Stand-in for androidx.activity's OnBackPressedCallback as BackHandler registers it.
package unnamed

class BackEntry(var enabled: Boolean, var handler: () -> Unit) : RememberObserver {
    internal var host: CompositionHost? = null

    override fun onRemembered() {
        host?.backHandlers?.add(this)
    }

    override fun onForgotten() {
        host?.backHandlers?.remove(this)
    }
}
