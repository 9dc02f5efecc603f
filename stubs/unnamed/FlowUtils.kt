// Stand-in for the renamed Compose draw-invalidation helper: invalidateDraw on a node.
package unnamed

object FlowUtils {
    @JvmStatic
    fun invalidate(handler: GestureHandler) {
        handler.invalidations++
    }
}
