// Stand-in for Compose's LazyListScope under its renamed name mp4 (k0 = item with its defaults);
// LazyListBuilder is the one implementation.
package unnamed

interface mp4 {
    companion object {
        @JvmStatic
        fun k0(scope: mp4, key: Any?, content: Function3<Any?, Composer, Int, Any?>, mask: Int) =
            LazyListBuilder.item(scope as LazyListBuilder, key, content, mask)
    }
}
