// Stand-in for Compose's RecomposeScope (RestartScope in the Java code): the restart group of one
// composable call. A change to a state it read invalidates it, and the host reruns its block.
package unnamed

class RestartScope internal constructor(private val host: CompositionHost, internal val group: Composer.Group) : ls6() {
    /** What reruns the call (the Java code sets this field or d, the Kotlin code sets block). */
    @JvmField
    var updater: Function2<Composer, Int, Any?>? = null

    var block: Function2<Composer, Int, Any?>?
        get() = updater
        set(value) {
            updater = value
        }

    @Suppress("UNCHECKED_CAST")
    internal val restart: Function2<Composer, Int, Any?>?
        get() = updater ?: d as Function2<Composer, Int, Any?>?

    internal var invalid = false
    private var disposed = false
    internal val reads = HashSet<SnapshotState>()

    fun invalidate() {
        if (disposed || invalid) return
        invalid = true
        host.invalidate(this)
    }

    /** Set when the call starts; the old reads stay observed until the body reads anew or ends. */
    internal var readsStale = false

    internal fun startComposing() {
        invalid = false
        readsStale = true
    }

    /** The body was skipped: what it read before still decides when it runs again. */
    internal fun skipped() {
        readsStale = false
    }

    internal fun clearReads() {
        reads.forEach { it.readers.remove(this) }
        reads.clear()
        readsStale = false
    }

    internal fun dispose() {
        clearReads()
        disposed = true
    }
}
