// Stand-in for the renamed Kotlin Intrinsics facade Equality (areEqual), and the empty key a slot is reset to.
package unnamed

object Equality {
    @JvmField val emptyKey: Any = Any()

    @JvmStatic
    fun areEqual(first: Any?, second: Any?): Boolean = first == second

    @JvmStatic
    fun same(first: Any?, second: Any?): Boolean = first == second
}
