// Stand-in for material3's LocalShapes (ShapeLocals).
package unnamed

object ShapeLocals {
    @JvmField
    val localShapes = CompositionLocal { ShapeSet() }
}
