// Stand-in for the renamed Compose HoverInteraction.Enter: a pointer hovers over the element.
package unnamed

class PointerDown : jy3
