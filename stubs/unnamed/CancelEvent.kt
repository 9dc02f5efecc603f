// Stand-in for the renamed Compose HoverInteraction.Exit: the hover that [start] began ends.
package unnamed

class CancelEvent(@JvmField val start: PointerDown) : jy3
