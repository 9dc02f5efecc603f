// Stand-in for material3 TextButton under its renamed name xsa (j); see Widgets.
package unnamed

object xsa {
    @JvmStatic
    fun j(
        onClick: lb3, modifier: yb5?, enabled: Boolean, shape: Any?, colors: Any?, padding: Any?,
        content: Function3<Any?, Composer, Int, Any?>, composer: ud3, changed: Int, defaults: Int,
    ) = Widgets.textButton({ onClick.invoke() }, modifier as UiModifier?, enabled, shape, colors, padding, content, composer as Composer, changed, defaults)
}
