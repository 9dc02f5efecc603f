// Stand-in for a renamed Kotlin list helper: the element [n] places from the end, or null.
package unnamed

object ListUtils {
    @JvmStatic
    fun elementFromEnd(n: Int, list: List<*>): Any? = list.getOrNull(list.size - n)
}
