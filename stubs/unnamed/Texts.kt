// The Java code's name for material3 Text (Texts.Text; see TextKit) and kotlin-reflect's descriptor wrap.
package unnamed

object Texts {
    /** [prefix] + [body] + [suffix], as a JVM class descriptor is written (L<name>;). */
    @JvmStatic
    fun wrap(suffix: Char, prefix: String, body: String): String = prefix + body + suffix

    @JvmStatic
    fun Text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: Any?, letterSpacing: Long,
        decoration: Any?, align: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        style: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = TextKit.text(
        text, modifier as UiModifier?, color, fontSize, fontWeight, letterSpacing, decoration, align, lineHeight, overflow, softWrap,
        maxLines, minLines, style, composer, changed, changed1, defaults,
    )
}
