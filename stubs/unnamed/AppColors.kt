// Stand-in for material3's ColorScheme (AppColors): the colour roles the screens read, as ARGB.
package unnamed

class AppColors(
    @JvmField val isDark: Boolean,
    @JvmField val primary: Long,
    @JvmField val secondary: Long,
    @JvmField val surface: Long,
    @JvmField val surfaceContainer: Long,
    @JvmField val surfaceContainerHigh: Long,
    @JvmField val onSurface: Long,
    @JvmField val onSurfaceVariant: Long,
) {
    /** A component's default colours, worked out once per scheme by componentColors. */
    @JvmField var cachedComponentColors: ComponentColors? = null
}
