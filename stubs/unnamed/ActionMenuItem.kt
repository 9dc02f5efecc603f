// The Java code's names for material3 Text where menus and bars call it (ActionMenuItem.show and
// create); see TextKit.
package unnamed

object ActionMenuItem {
    @JvmStatic
    fun show(
        text: String, modifier: Any?, color: Long, fontSize: Long, fontWeight: Any?, letterSpacing: Long,
        decoration: Any?, align: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        style: Any?, composer: ud3, changed: Int, changed1: Int, defaults: Int,
    ) = TextKit.text(
        text, modifier as UiModifier?, color, fontSize, fontWeight, letterSpacing, decoration, align, lineHeight, overflow, softWrap,
        maxLines, minLines, style, composer as Composer, changed, changed1, defaults,
    )

    @JvmStatic
    fun create(
        text: String, modifier: Any?, color: Long, fontSize: Long, fontWeight: Any?, letterSpacing: Long,
        decoration: Any?, align: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        style: Any?, composer: ud3, changed: Int, changed1: Int, defaults: Int,
    ) = show(text, modifier, color, fontSize, fontWeight, letterSpacing, decoration, align, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults)
}
