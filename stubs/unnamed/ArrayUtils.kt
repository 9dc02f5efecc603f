// Stand-in for the renamed Kotlin arrays facade ArrayUtils (asList).
package unnamed

object ArrayUtils {
    @JvmStatic
    fun asList(array: Array<out Any?>): List<Any?> = array.asList()

    @JvmStatic
    fun toList(array: Array<out Any?>): List<Any?> = array.toList()
}
