// Stand-in for the Compose layout helpers the Kotlin code calls as LayoutKit (Updater.set and
// the emitting of nodes).
package unnamed

object LayoutKit {
    @JvmStatic
    fun set(setter: (UiNode, Any?) -> Unit, composer: Composer, value: Any?) {
        setter(composer.currentNode, value)
    }

    @JvmStatic
    fun applyKeyHash(composer: Composer) {}

    /** Emits one node of the tree: set runs each composition, content composes inside it. */
    internal fun emit(composer: Composer, kind: String, set: (UiNode) -> Unit, content: (() -> Unit)? = null) {
        composer.startReusableNode()
        if (composer.inserting) composer.createNode { UiNode(kind) } else composer.useNode()
        set(composer.currentNode)
        content?.invoke()
        composer.end(true)
    }
}
