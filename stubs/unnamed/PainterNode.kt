// Stand-in for Compose's PainterNode: the painter PainterElement sets.
package unnamed

class PainterNode(var painter: Painter) : xb5()
