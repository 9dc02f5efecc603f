// Stand-in for Compose's OffsetNode: the offsets OffsetElement sets (placement is not simulated).
package unnamed

class OffsetNode : xb5() {
    var offsetX = Dp(0f)
    var offsetY = Dp(0f)
}
