// Stand-in for material3's ColorSchemeKeyTokens (ColorRole): the scheme roles tokens name.
package unnamed

enum class ColorRole { Primary, Secondary, Surface, SurfaceContainerHigh, OnSurface, OnSurfaceVariant }
