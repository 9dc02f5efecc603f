// Stand-in for the renamed Compose invalidation callback: asks for a redraw.
package unnamed

fun interface InvalidateAction {
    fun invoke()
}
