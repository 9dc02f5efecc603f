// Stand-in for Compose's Painter: what an image or icon draws (nothing is drawn here).
package unnamed

abstract class Painter
