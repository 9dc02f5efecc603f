// Stand-in for Compose's RememberObserver: a remembered value told when it enters and leaves the
// composition (effects use it to start and stop).
package unnamed

interface RememberObserver {
    fun onRemembered()

    fun onForgotten()
}
