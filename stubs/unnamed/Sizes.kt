// The Java code's name for the size modifiers (Sizes); see SizeModifiers.
package unnamed

object Sizes {
    @JvmStatic
    fun fillWidth(modifier: Modifier, fraction: Float): Modifier = modifier
}
