// Stand-in for Compose's RecomposeScope under its renamed name ls6: d is the block that reruns the
// call, as the decompiled Java code sets it.
package unnamed

abstract class ls6 internal constructor() {
    @JvmField
    var d: Function2<*, *, *>? = null
}
