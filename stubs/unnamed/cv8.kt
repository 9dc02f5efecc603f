// Stand-in for Compose's Updater under its renamed name cv8 (R = set, O = apply the key hash);
// see LayoutKit.
package unnamed

object cv8 {
    @JvmStatic
    fun R(setter: (UiNode, Any?) -> Unit, composer: ud3, value: Any?) = LayoutKit.set(setter, composer as Composer, value)

    @JvmStatic
    fun O(composer: ud3) = LayoutKit.applyKeyHash(composer as Composer)
}
