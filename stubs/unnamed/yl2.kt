// Stand-in for the Kotlin runtime's empty set object (kotlin.collections.EmptySet) under its renamed name yl2; a is its instance.
package unnamed

object yl2 {
    @JvmField
    val a: Set<Nothing> = emptySet()
}
