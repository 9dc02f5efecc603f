// Stand-in for kotlinx's emitRef lambda (gs7): emits a value into [downstream].
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class gs7(private val downstream: FlowCollector<*>, completion: Any?, kind: Int) : suspend (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(value: Any?) = (downstream as FlowCollector<Any?>).emit(value)
}
