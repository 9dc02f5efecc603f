// The Java code's other name for LazyListScope (ListBuilder; addItem = item with its defaults);
// LazyListBuilder is the one implementation.
package unnamed

interface ListBuilder {
    companion object {
        @JvmStatic
        fun addItem(scope: ListBuilder, key: Any?, content: Function3<Any?, Composer, Int, Any?>, mask: Int) =
            LazyListBuilder.item(scope as LazyListBuilder, key, content, mask)
    }
}
