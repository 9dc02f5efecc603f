// Stand-in for material3's LocalTypography (TypographyLocals).
package unnamed

object TypographyLocals {
    @JvmField
    val localTypography = CompositionLocal { AppTypography() }
}
