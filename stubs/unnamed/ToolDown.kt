// Stand-in for the renamed Compose FocusInteraction.Unfocus: the focus that [start] began ends.
package unnamed

class ToolDown(@JvmField val start: PointerDrag) : jy3
