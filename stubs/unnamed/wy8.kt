// Stand-in for kotlinx's FlowExceptions (wy8.e = emitAbort): emits the last value, then stops the collection.
package unnamed

import kotlinx.coroutines.flow.FlowCollector

object wy8 {
    @JvmStatic
    suspend fun e(collector: FlowCollector<Any?>, value: Any?, owner: Any?) {
        collector.emit(value)
        throw StopFlowException(owner)
    }
}
