// Stand-in for the renamed Compose DragInteraction.Cancel: the drag that [start] began is cancelled.
package unnamed

class ToolUp(@JvmField val start: PointerUp) : jy3
