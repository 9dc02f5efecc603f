// Stand-in for the Compose pager/list owner that opens an item.
package unnamed

fun interface FileEntryHolder {
    fun open(item: Any?)
}
