// Stand-in for Compose's box measure policy (BoxKit).
package unnamed

object BoxKit {
    @JvmStatic
    fun boxMeasurePolicy(alignment: Any?, propagateMinConstraints: Boolean) = MeasurePolicy("box")
}
