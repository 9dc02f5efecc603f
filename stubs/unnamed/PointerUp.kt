// Stand-in for the renamed Compose DragInteraction.Start: a drag of the element begins.
package unnamed

class PointerUp : jy3
