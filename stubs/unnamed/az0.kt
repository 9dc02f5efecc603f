// Stand-in for Compose CanvasDrawScope (az0): a holds its draw parameters.
package unnamed

class az0(@JvmField val a: Params) {
    /** The draw parameters: density, layout direction, canvas and size. */
    class Params(@JvmField var a: m52, @JvmField var b: ck4, @JvmField var c: yy0, @JvmField var d: Long)
}
