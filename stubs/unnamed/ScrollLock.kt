// Stand-in for the Compose node that hides its content while a press is ongoing; refresh redraws it.
package unnamed

open class ScrollLock {
    @JvmField var isHidden: Boolean = false
    @JvmField var refreshes: Int = 0

    open fun refresh() {
        refreshes++
    }
}
