// Stand-in for Compose's SnapshotMutationPolicy: when a written value counts as a change.
package unnamed

fun interface EqualityPolicy {
    fun equivalent(a: Any?, b: Any?): Boolean

    companion object {
        @JvmField
        val structural = EqualityPolicy { a, b -> a == b }
    }
}
