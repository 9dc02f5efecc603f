// Stand-in for Compose's rowMeasurePolicy (RowKit).
package unnamed

object RowKit {
    @JvmStatic
    fun rowMeasurePolicy(arrangement: Any?, alignment: Any?, composer: Composer, changed: Int) = MeasurePolicy("row")
}
