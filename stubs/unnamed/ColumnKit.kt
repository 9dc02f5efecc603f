// Stand-in for Compose's columnMeasurePolicy (ColumnKit).
package unnamed

object ColumnKit {
    @JvmStatic
    fun columnMeasurePolicy(arrangement: Any?, alignment: Any?, composer: Composer, changed: Int) = MeasurePolicy("column")
}
