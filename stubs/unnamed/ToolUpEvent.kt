// Stand-in for the renamed Compose DragInteraction.Stop: the drag that [start] began ends.
package unnamed

class ToolUpEvent(@JvmField val start: PointerUp) : jy3
