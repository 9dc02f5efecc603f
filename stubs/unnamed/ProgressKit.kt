// Stand-in for material3 progress indicators (ProgressKit): a progress node.
package unnamed

/**
 * Both ignore styling arguments, which material3 draws with.
 */
object ProgressKit {
    @JvmStatic
    fun circularProgress(
        modifier: UiModifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, gap: Float,
        composer: Composer, changed: Int, defaults: Int,
    ) = LayoutKit.emit(composer, "progress", {})

    @JvmStatic
    fun linearProgress(modifier: UiModifier?, color: Long, trackColor: Long, strokeCap: Int, gap: Float, composer: Composer, changed: Int) =
        LayoutKit.emit(composer, "progress", {})
}
