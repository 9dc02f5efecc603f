// Stand-in for the renamed Compose nested scroll node: its connection, its dispatcher slot and, while
// attached, its coroutine scope.
package unnamed

import kotlinx.coroutines.CoroutineScope

class ProvidedNode(@JvmField var source: ScrollConnection, holder: ProviderSlot?) {
    @JvmField var holder: ProviderSlot = holder ?: ProviderSlot()
    @JvmField var attached: Boolean = false
    @JvmField var pending: Any? = null
    @JvmField var scope: CoroutineScope? = null

    /** The node's coroutine scope; only an attached node has one. */
    fun requireValue(): CoroutineScope = checkNotNull(scope) { "node not attached" }
}
