// Stand-in for Compose's size modifiers (SizeModifiers): they only measure, so they pass the
// modifier on.
package unnamed

object SizeModifiers {
    @JvmField
    val fillMaxSize: UiModifier = EmptyModifier

    @JvmStatic
    fun fillMaxWidth(modifier: UiModifier, fraction: Float) = modifier

    @JvmStatic
    fun size(modifier: UiModifier, size: Float) = modifier

    @JvmStatic
    fun heightInDefault(modifier: UiModifier, min: Float, max: Float, unused: Float, defaults: Int) = modifier
}
