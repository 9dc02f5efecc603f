// Stand-in for Compose's intrinsic size node: the size and rule IntrinsicSizeElement sets.
package unnamed

class IntrinsicSizeNode(@JvmField val kind: Int) : xb5() {
    var size = IntrinsicSize.Min
    var enforceIncoming = false
}
