// Stand-in for material3 Text (TextKit.text): a text node of the tree; styling is not kept.
package unnamed

object TextKit {
    @JvmStatic
    fun text(
        text: String, modifier: UiModifier?, color: Long, fontSize: Long, fontWeight: Any?, letterSpacing: Long,
        decoration: Any?, align: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        style: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        composer.startRestartGroup(-2055108902)
        LayoutKit.emit(composer, "text", { it.text = text })
        composer.endRestartGroup()?.block = { c: Composer, _: Int ->
            text(text, modifier, color, fontSize, fontWeight, letterSpacing, decoration, align, lineHeight, overflow, softWrap, maxLines, minLines, style, c, changed or 1, changed1, defaults)
        }
    }
}
