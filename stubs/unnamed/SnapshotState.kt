// Stand-in for Compose's snapshot state object: holds one value, records which restart scopes read
// it during composition and invalidates them (and tells its watchers) when a different value is
// written.
package unnamed

class SnapshotState(initial: Any?, private val policy: EqualityPolicy) : WritableState {
    private var current = initial
    internal val readers = LinkedHashSet<RestartScope>()
    val watchers = LinkedHashSet<() -> Unit>()

    override var value: Any?
        get() {
            Composer.recordRead(this)
            return current
        }
        set(value) {
            if (policy.equivalent(current, value)) return
            current = value
            readers.toList().forEach { it.invalidate() }
            watchers.toList().forEach { it() }
        }

    override fun toString() = "SnapshotState($current)"
}
