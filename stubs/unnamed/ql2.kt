// Stand-in for the Kotlin runtime's empty list object (kotlin.collections.EmptyList) under its renamed name ql2; a is its instance.
package unnamed

object ql2 {
    @JvmField
    val a: List<Nothing> = emptyList()
}
