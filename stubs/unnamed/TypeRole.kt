// Stand-in for material3's TypographyKeyTokens (TypeRole): the styles tokens name.
package unnamed

enum class TypeRole { BodyMedium, HeadlineSmall, LabelLarge }
