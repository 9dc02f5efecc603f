// Stand-in for MaterialTheme (AppTheme): the scheme, shapes and type the content reads.
// Nothing is drawn; the theme shows in the tree as a node valued light or dark.
package unnamed

object AppTheme {
    /** WindowInsetsSides.Horizontal: left and right in both layout directions (bits 8, 4, 2 and 1). */
    const val horizontalSides = 0xF

    /** The edit icon, built once by the first caller. */
    @JvmStatic
    var editIcon: VectorIcon? = null

    @JvmStatic
    fun colors(composer: Composer) = composer.consume(ColorSchemeKit.localColorScheme) as AppColors

    @JvmStatic
    fun shapes(composer: Composer) = composer.consume(ShapeLocals.localShapes) as ShapeSet

    @JvmStatic
    fun typography(composer: Composer) = composer.consume(TypographyLocals.localTypography) as AppTypography

    @JvmStatic
    fun theme(dark: Boolean, content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int) {
        composer.startReplaceGroup(-2127166334)
        LayoutKit.emit(composer, "theme", { it.value = if (dark) "dark" else "light" }) {
            LocalsKit.provideLocals(arrayOf(ColorSchemeKit.localColorScheme provides if (dark) ColorSchemeKit.dark else ColorSchemeKit.light), content, composer, 0)
        }
        composer.end(false)
    }
}
