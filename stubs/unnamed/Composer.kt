// Stand-in for the Compose runtime's Composer (UiComposer in the Kotlin code, Composer in the Java
// code). It runs composable bodies as Compose does, keeping groups, remembered values and nodes in a
// plain tree instead of a slot table; nothing is drawn. A restart scope reruns its block when a
// state it read changes.
package unnamed

/**
 * Composition happens eagerly in this stub: nodes, remembered values and forgetting take effect
 * while bodies run, where Compose records them as changes and applies them afterwards.
 */
typealias UiComposer = Composer

class Composer internal constructor(internal val host: CompositionHost) : ud3() {
    /** One call site's group: its remembered values, its child groups and the node it emits. */
    internal class Group(val key: Int, var parent: Group?) {
        val slots = ArrayList<Any?>()
        val children = ArrayList<Group>()
        var node: UiNode? = null
        var scope: RestartScope? = null
        var locals: MutableMap<CompositionLocal, SnapshotState>? = null

        fun dispose() {
            children.forEach { it.dispose() }
            slots.forEach { (it as? RememberObserver)?.onForgotten() }
            scope?.dispose()
        }
    }

    private class Frame(val group: Group, var child: Int, val inserting: Boolean) {
        var slot = 0
    }

    private val frames = ArrayList<Frame>()
    private val scopes = ArrayList<Pair<RestartScope, Boolean>>()

    val inserting: Boolean get() = frames.last().inserting

    val compoundKeyHash: Int
        get() = frames.fold(0) { hash, frame -> hash * 31 + frame.group.key }

    private fun pushed() {
        S = frames.isNotEmpty() && inserting
        T = compoundKeyHash.toLong()
    }

    internal fun <T> compose(group: Group, index: Int, body: () -> T): T {
        val previous = active
        active = this
        frames.add(Frame(group, index, false))
        pushed()
        try {
            return body()
        } finally {
            frames.removeAt(frames.size - 1)
            pushed()
            active = previous
        }
    }

    private fun startGroup(key: Int): Group {
        val frame = frames.last()
        val children = frame.group.children
        var found = frame.child.takeIf { it < children.size && children[it].key == key }
            ?: (frame.child until children.size).firstOrNull { children[it].key == key }
        val group: Group
        if (found == null) {
            group = Group(key, frame.group)
            children.add(frame.child, group)
        } else {
            group = children.removeAt(found)
            children.add(frame.child, group)
        }
        frame.child++
        frames.add(Frame(group, 0, frame.inserting || found == null))
        pushed()
        return group
    }

    private fun endGroup() {
        val frame = frames.removeAt(frames.size - 1)
        pushed()
        val group = frame.group
        while (group.children.size > frame.child) group.children.removeAt(frame.child).dispose()
        while (group.slots.size > frame.slot) (group.slots.removeAt(frame.slot) as? RememberObserver)?.onForgotten()
    }

    fun startReplaceGroup(key: Int) {
        startGroup(key)
    }

    fun startReplaceableGroup(key: Int) = startReplaceGroup(key)

    fun endReplaceableGroup() = endGroup()

    fun endGroup(unused: Boolean) = endGroup()

    fun end(isNode: Boolean) = endGroup()

    fun startRestartGroup(key: Int): Composer {
        val group = startGroup(key)
        val scope = group.scope ?: RestartScope(host, group).also { group.scope = it }
        scopes.add(scope to scope.invalid)
        scope.startComposing()
        return this
    }

    /**
     * Returns the scope even when the body read no state, unlike Compose, which returns null for a
     * scope that was not used.
     */
    fun endRestartGroup(): RestartScope? {
        val (scope, _) = scopes.removeAt(scopes.size - 1)
        if (scope.readsStale) scope.clearReads()
        endGroup()
        return scope
    }

    /** False only when the group exists, nothing the body reads changed and its scope was not invalidated. */
    fun shouldExecute(forced: Int, changed: Boolean): Boolean =
        forced != 0 || changed || inserting || scopes.lastOrNull()?.second == true

    fun skipToGroupEnd() {
        scopes.lastOrNull()?.first?.skipped()
        val frame = frames.last()
        frame.child = frame.group.children.size
        frame.slot = frame.group.slots.size
    }

    fun rememberedValue(): Any? {
        val frame = frames.last()
        val slots = frame.group.slots
        if (frame.slot == slots.size) slots.add(ComposerDefaults.Empty)
        return slots[frame.slot++]
    }

    /**
     * The replaced value gets onForgotten at once, during composition, while Compose forgets it
     * only after the changes are applied.
     */
    fun updateRememberedValue(value: Any?) {
        val frame = frames.last()
        val old = frame.group.slots.set(frame.slot - 1, value)
        if (old !== value) {
            (old as? RememberObserver)?.onForgotten()
            (value as? RememberObserver)?.let { host.afterComposition { it.onRemembered() } }
        }
    }

    private fun changed(value: Any?, same: (Any?) -> Boolean): Boolean {
        val old = rememberedValue()
        if (old !== ComposerDefaults.Empty && same(old)) return false
        updateRememberedValue(value)
        return true
    }

    fun changed(value: Any?): Boolean = changed(value) { it == value }

    fun changedInstance(value: Any?): Boolean = changed(value) { it === value }

    fun changedBoolean(value: Boolean): Boolean = changed(value)

    fun changedInt(value: Int): Boolean = changed(value)

    fun consume(local: CompositionLocal): Any? {
        var group: Group? = frames.last().group
        while (group != null) {
            group.locals?.get(local)?.let { return it.value }
            group = group.parent
        }
        return local.defaultValue()
    }

    /** Provides the values at the group now open; a changed value recomposes the scopes that read it. */
    internal fun provide(values: Array<out ProvidedValue>) {
        val group = frames.last().group
        val locals = group.locals ?: LinkedHashMap<CompositionLocal, SnapshotState>().also { group.locals = it }
        for (provided in values) {
            val state = locals[provided.local]
            if (state == null) locals[provided.local] = SnapshotState(provided.value, EqualityPolicy { a, b -> a === b })
            else state.value = provided.value
        }
    }

    fun currentCompositionLocalMap(): Map<CompositionLocal, Any?> {
        val map = LinkedHashMap<CompositionLocal, Any?>()
        frames.asReversed().forEach { frame -> frame.group.locals?.forEach { (k, v) -> map.putIfAbsent(k, v.value) } }
        return map
    }

    fun currentLocals() = currentCompositionLocalMap()

    fun startReusableNode() {
        startGroup(125)
    }

    /**
     * Runs the factory immediately, unlike Compose, which records the insertion and calls the
     * factory when the changes are applied.
     */
    fun createNode(factory: () -> UiNode) {
        frames.last().group.node = factory()
    }

    /**
     * An empty body here, unlike Compose, which uses this call to take up the existing node when
     * not inserting.
     */
    fun useNode() {}

    fun endNode() = endGroup()

    /** The node the innermost open node group emits. */
    internal val currentNode: UiNode
        get() = frames.asReversed().firstNotNullOf { it.group.node }

    internal fun onBack(enabled: Boolean, handler: () -> Unit) {
        host.backHandlers.add(BackEntry(enabled, handler))
    }

    companion object {
        internal var active: Composer? = null

        private var reads: MutableSet<SnapshotState>? = null

        /** Runs block outside any composition and returns what it read, as snapshotFlow needs. */
        fun <T> reading(block: () -> T): Pair<T, Set<SnapshotState>> {
            val outer = reads to active
            val set = LinkedHashSet<SnapshotState>()
            reads = set
            active = null
            try {
                return block() to set
            } finally {
                reads = outer.first
                active = outer.second
            }
        }

        internal fun recordRead(state: SnapshotState) {
            reads?.add(state)
            val composer = active ?: return
            val scope = composer.scopes.lastOrNull()?.first ?: return
            if (scope.readsStale) scope.clearReads()
            scope.reads.add(state)
            state.readers.add(scope)
        }
    }
}
