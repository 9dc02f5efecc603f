// Stand-in for material3's Shapes (ShapeSet): corner radii of the shape sizes the screens read.
package unnamed

class ShapeSet {
    @JvmField val small: Any = 8f
    @JvmField val medium: Any = 12f
    @JvmField val large: Any = 16f
}
