// Stand-in for material3's TypographyKeyTokens (TextStyleRole in the Java code, TypeRole in the
// Kotlin code): the styles tokens name.
package unnamed

typealias TypeRole = TextStyleRole

enum class TextStyleRole { BodyMedium, HeadlineSmall, LabelLarge, TitleSmall }
