// Stand-in for material3's Typography (AppTypography): the text styles the screens read.
package unnamed

class AppTypography {
    @JvmField val displaySmall = TextStyle(36f, 400)
    @JvmField val headlineSmall = TextStyle(24f, 400)
    @JvmField val titleLarge = TextStyle(22f, 400)
    @JvmField val titleMedium = TextStyle(16f, 500)
    @JvmField val titleSmall = TextStyle(14f, 500)
    @JvmField val bodyLarge = TextStyle(16f, 400)
    @JvmField val bodyMedium = TextStyle(14f, 400)
    @JvmField val bodySmall = TextStyle(12f, 400)
    @JvmField val labelLarge = TextStyle(14f, 500)
}
