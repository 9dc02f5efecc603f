// Stand-in for the renamed Kotlin CollectionsKt.toMutableList/ArrayList(Collection) the code names FileEntryLists.
package unnamed

object FileEntryLists {
    @JvmStatic
    fun <T> toArrayList(items: Collection<T>): ArrayList<T> = ArrayList(items)
}
