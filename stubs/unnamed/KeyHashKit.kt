// Stand-in for Compose's compositeKeyHash setter on a reused node (KeyHashKit): the hash has no use
// in the plain tree.
package unnamed

object KeyHashKit {
    @JvmStatic
    fun setCompositeKeyHash(hash: Int, composer: Composer, setter: (UiNode, Any?) -> Unit, target: Composer) {
        LayoutKit.set(setter, composer, hash)
    }
}
