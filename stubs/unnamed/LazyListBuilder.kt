// Stand-in for Compose's LazyListScope (LazyListBuilder): collects the items a lazy column shows.
// All items are composed, since nothing scrolls in the plain tree.
package unnamed

@Suppress("UNCHECKED_CAST")
class LazyListBuilder internal constructor() : mp4, ListBuilder {
    internal val items = ArrayList<Pair<Any?, (Composer) -> Unit>>()

    fun item(key: Any?, content: Function3<Any?, Composer, Int, Any?>) {
        items.add(key to { composer -> content.invoke(this, composer, 6) })
    }

    /** count items; key and contentType map an index to its key and type (contentType is not used). */
    fun items(count: Int, key: Any?, contentType: Any?, itemContent: Function4<Any?, Any?, Composer, Int, Any?>) {
        for (index in 0 until count) {
            items.add((key as Function1<Any?, Any?>?)?.invoke(index) to { composer -> itemContent.invoke(this, index, composer, 6) })
        }
    }

    companion object {
        /** item with its defaults: bit 0 of mask means no key, bit 1 no content type. */
        @JvmStatic
        fun item(scope: LazyListBuilder, key: Any?, content: Function3<Any?, Composer, Int, Any?>, mask: Int) =
            scope.item(if (mask and 1 != 0) null else key, content)
    }
}
