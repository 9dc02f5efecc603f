// Stand-in for material3's ShapeKeyTokens (ShapeRole): the shapes tokens name.
package unnamed

enum class ShapeRole { CornerExtraLarge }
