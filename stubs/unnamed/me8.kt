// Stand-in for material3 Text under its renamed name me8 (c); see TextKit.
package unnamed

object me8 {
    @JvmStatic
    fun c(
        text: String, modifier: yb5?, color: Long, fontSize: Long, fontWeight: Any?, letterSpacing: Long,
        decoration: Any?, align: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        style: Any?, composer: ud3, changed: Int, changed1: Int, defaults: Int,
    ) = TextKit.text(
        text, modifier as UiModifier?, color, fontSize, fontWeight, letterSpacing, decoration, align, lineHeight, overflow, softWrap,
        maxLines, minLines, style, composer as Composer, changed, changed1, defaults,
    )
}
