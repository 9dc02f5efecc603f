// Stand-in for a renamed mutable float holder (FloatBox) that animation steps add into.
package unnamed

class FloatBox {
    @JvmField var value = 0.0f
}
