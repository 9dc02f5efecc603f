// Stand-in for the Compose layout helpers the Kotlin code calls as LayoutKit (Updater.set and
// the emitting of nodes, the lazy column).
package unnamed

object LayoutKit {
    @JvmStatic
    fun set(setter: (UiNode, Any?) -> Unit, composer: Composer, value: Any?) {
        setter(composer.currentNode, value)
    }

    @JvmStatic
    fun applyKeyHash(composer: Composer) {}

    /** A list node with every item the content adds, each in a group keyed by its key. */
    @JvmStatic
    fun lazyColumn(
        modifier: UiModifier?, state: Any?, contentPadding: Any?, reverse: Any?, arrangement: Any?, alignment: Any?,
        userScrollEnabled: Boolean, fling: Any?, content: (Any?) -> Unit, composer: Composer, changed: Int, defaults: Int,
    ) {
        composer.startReplaceGroup(-740118045)
        val builder = LazyListBuilder()
        content(builder)
        emit(composer, "list", {}) {
            builder.items.forEachIndexed { index, (key, item) ->
                composer.startReplaceGroup(key?.hashCode() ?: index)
                item(composer)
                composer.end(false)
            }
        }
        composer.end(false)
    }

    /** Emits one node of the tree: set runs each composition, content composes inside it. */
    internal fun emit(composer: Composer, kind: String, set: (UiNode) -> Unit, content: (() -> Unit)? = null) {
        composer.startReusableNode()
        if (composer.inserting) composer.createNode { UiNode(kind) } else composer.useNode()
        set(composer.currentNode)
        content?.invoke()
        composer.end(true)
    }
}
