// Stand-in for Compose's Brush (PaintBrush): what fills a shape (nothing is drawn).
package unnamed

abstract class PaintBrush
