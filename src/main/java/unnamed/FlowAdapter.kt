/*
 * Presents one source as a Flow, with kind deciding how collect treats it: an UpstreamFlow wrapped
 * by MappingCollector, a single emission of the source itself, a flow builder block, or a g38
 * collected through FlowActionCollector.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

internal class FlowAdapter<T>(
    private val source: Any,
    private val kind: Int,
) : Flow<T> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<T>) {
        when (kind) {
            0 -> (source as UpstreamFlow<Any?>).collect(MappingCollector(collector, 0))
            1 -> (collector as FlowCollector<Any?>).emit(source)
            2 -> flow(source as suspend FlowCollector<T>.() -> Unit).collect(collector)
            else -> {
                val flag = xt6()
                (source as g38<Any?>).collect(FlowActionCollector(18, flag, collector as FlowCollector<Any?>))
            }
        }
    }
}
