// Stand-in for the renamed kotlinx collector an operator hands upstream; kind 0 forwards each value unchanged.
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class MappingCollector<T>(private val downstream: FlowCollector<T>, private val kind: Int) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) = downstream.emit(value as T)
}
