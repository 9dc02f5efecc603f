// Stand-in for Kotlin NoWhenBranchMatchedException thrower (AbstractResult).
package unnamed

object AbstractResult {
    @JvmStatic
    fun noWhenBranchMatched(): Nothing = throw NoWhenBranchMatchedException()
}
