// Stand-in for Compose's nestedScroll modifier (NestedScrollKit): scrolling is not simulated.
package unnamed

object NestedScrollKit {
    @JvmStatic
    fun nestedScroll(modifier: UiModifier, connection: Any?, dispatcher: Any?) = modifier
}
