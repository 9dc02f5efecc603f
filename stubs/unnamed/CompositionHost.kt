// Stand-in for Compose's Composition and the view that hosts it: runs the root content, reruns the
// restart scopes whose states changed (on the main looper, as a frame would), keeps the back
// handlers, and reads the plain tree of what is shown: print it, click or type by label.
package unnamed

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

class CompositionHost(val context: Context) {
    /** A shown node with the nodes inside it. */
    class Shown(val node: UiNode, val children: List<Shown>) {
        /** The node's own text, else the texts inside it. */
        val label: String
            get() = node.text ?: children.map { it.label }.filter { it.isNotEmpty() }.joinToString(" ")
    }

    private val root = Composer.Group(0, null)
    private val composer = Composer(this)
    private val invalid = LinkedHashSet<RestartScope>()
    private val afterComposition = ArrayList<() -> Unit>()
    private var scheduled = false
    private val handler = Handler(Looper.getMainLooper())
    internal val backHandlers = ArrayList<BackEntry>()
    internal val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    private var content: Function2<Composer, Int, Any?>? = null

    /** The view an activity shows; it carries this host so a run can find it. */
    val view: View = View(context).also { it.tag = this }

    fun setContent(content: Function2<Composer, Int, Any?>) {
        this.content = content
        composer.compose(root, 0) { composeRoot(composer) }
        recompose()
    }

    private fun composeRoot(composer: Composer) {
        composer.startRestartGroup(0)
        composer.provide(
            arrayOf(
                AndroidLocals.localContext provides context,
                ViewModelOwners.localOwner provides context as? ModelStoreOwner,
            ),
        )
        content?.invoke(composer, 0)
        composer.endRestartGroup()?.block = { c: Composer, _: Int -> composeRoot(c) }
    }

    internal fun invalidate(scope: RestartScope) {
        invalid.add(scope)
        if (!scheduled) {
            scheduled = true
            handler.post { recompose() }
        }
    }

    internal fun afterComposition(action: () -> Unit) {
        afterComposition.add(action)
    }

    private fun depth(group: Composer.Group): Int = generateSequence(group) { it.parent }.count()

    /**
     * Reruns the invalid scopes, outermost first, then starts what entered the composition. A body
     * that keeps invalidating itself is rerun on the next turn of the looper, as on the next frame.
     */
    fun recompose() {
        scheduled = false
        for (round in 0 until 100) {
            if (invalid.isEmpty() && afterComposition.isEmpty()) return
            val batch = invalid.sortedBy { depth(it.group) }
            invalid.clear()
            for (scope in batch) {
                if (!scope.invalid) continue
                val group = scope.group
                val parent = group.parent ?: continue
                val index = parent.children.indexOf(group)
                val block = scope.restart
                if (index < 0) continue
                if (block == null) {
                    generateSequence(parent) { it.parent }.firstNotNullOfOrNull { it.scope }?.invalidate()
                    continue
                }
                composer.compose(parent, index) { block.invoke(composer, 1) }
            }
            val actions = ArrayList(afterComposition)
            afterComposition.clear()
            actions.forEach { it() }
        }
        if (invalid.isNotEmpty() && !scheduled) {
            scheduled = true
            handler.post { recompose() }
        }
    }

    /** Runs the last enabled back handler; false when none is enabled. */
    fun back(): Boolean {
        val entry = backHandlers.lastOrNull { it.enabled } ?: return false
        entry.handler()
        return true
    }

    fun dispose() {
        root.dispose()
        scope.cancel()
    }

    fun tree(): List<Shown> = shown(root)

    private fun shown(group: Composer.Group): List<Shown> {
        val inner = group.children.flatMap { shown(it) }
        val node = group.node ?: return inner
        return listOf(Shown(node, inner))
    }

    fun print(): String = StringBuilder().also { out -> tree().forEach { print(it, "", out) } }.toString()

    private fun print(shown: Shown, indent: String, out: StringBuilder) {
        val node = shown.node
        val own = node.text ?: if (node.onClick != null || node.onValueChange != null) shown.label else null
        out.append(indent).append(node.kind)
        if (own != null) out.append(" \"").append(own).append('"')
        if (node.value != null) out.append(" = ").append(node.value)
        if (!node.enabled) out.append(" (disabled)")
        out.append('\n')
        shown.children.forEach { print(it, "$indent  ", out) }
    }

    private fun find(label: String, test: (UiNode) -> Boolean): UiNode {
        fun search(list: List<Shown>): UiNode? =
            list.firstNotNullOfOrNull { s -> search(s.children) ?: s.node.takeIf { test(it) && s.label == label } }
        return search(tree()) ?: throw NoSuchElementException("Nothing to act on labelled \"$label\" in\n" + print())
    }

    /** Clicks the innermost enabled clickable labelled label, then lets the composition settle. */
    fun click(label: String) {
        val node = find(label) { it.onClick != null && it.enabled }
        node.onClick!!.invoke()
        recompose()
    }

    /** Types text into the field (or sets the switch) labelled label. */
    fun input(label: String, value: Any?) {
        find(label) { it.onValueChange != null && it.enabled }.onValueChange!!.invoke(value)
        recompose()
    }

    fun contains(text: String): Boolean = print().contains("\"$text\"")

    companion object {
        /** The host shown by an activity, if any. */
        @JvmStatic
        fun of(activity: Activity): CompositionHost? =
            activity.findViewById<View>(android.R.id.content)?.let { findIn(it) }

        private fun findIn(view: View): CompositionHost? {
            (view.tag as? CompositionHost)?.let { return it }
            if (view is android.view.ViewGroup) {
                for (i in 0 until view.childCount) findIn(view.getChildAt(i))?.let { return it }
            }
            return null
        }
    }
}
