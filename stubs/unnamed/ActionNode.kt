// Stand-in for the renamed Compose node that follows an interaction source: the source its element sets.
package unnamed

class ActionNode {
    lateinit var source: ActionCallbacks

    /** Nothing is drawn, so there is nothing to redo. */
    fun invalidate() {}
}
