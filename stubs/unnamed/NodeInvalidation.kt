// Stand-in for the renamed Compose node invalidation helpers: nothing is laid out or drawn, so there is nothing to redo.
package unnamed

object NodeInvalidation {
    @JvmStatic
    fun invalidate(node: Any) {}
}
