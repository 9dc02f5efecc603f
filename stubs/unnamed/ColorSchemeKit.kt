// Stand-in for material3's colour scheme local (ColorSchemeKit) with a light and a dark scheme.
package unnamed

object ColorSchemeKit {
    @JvmField
    val light = AppColors(false, 0xFF35618EL, 0xFF535F70L, 0xFFF8F9FFL, 0xFFECEEF4L, 0xFFE6E8EEL, 0xFF191C20L, 0xFF43474EL)

    @JvmField
    val dark = AppColors(true, 0xFFA0CAFDL, 0xFFBBC7DBL, 0xFF111418L, 0xFF1D2024L, 0xFF272A2FL, 0xFFE1E2E8L, 0xFFC3C6CFL)

    @JvmField
    val localColorScheme = CompositionLocal { light }

    /** The scheme's colour for a component colour token; disabled ones are onSurface at 12% and 38%. */
    @JvmStatic
    fun colorFor(scheme: AppColors, token: ColorToken): Long = when (token) {
        ColorToken.Container -> scheme.surfaceContainer
        ColorToken.Content -> scheme.onSurface
        ColorToken.Icon -> scheme.primary
        ColorToken.DisabledContainer -> (scheme.onSurface and 0xFFFFFFL) or 0x1F000000L
        ColorToken.DisabledContent, ColorToken.DisabledIcon -> (scheme.onSurface and 0xFFFFFFL) or 0x61000000L
    }
}
