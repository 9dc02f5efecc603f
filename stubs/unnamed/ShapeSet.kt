// Stand-in for material3's Shapes (ShapeSet): corner radii of the shape sizes the screens read.
package unnamed

class ShapeSet {
    @JvmField val small = CornerShapes.rounded(8f)
    @JvmField val medium = CornerShapes.rounded(12f)
    @JvmField val large = CornerShapes.rounded(16f)
}
