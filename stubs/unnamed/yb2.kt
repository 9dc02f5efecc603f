// Stand-in for kotlinx's DistinctFlowImpl (yb2): forwards a value only when its key [b] differs, by [c], from the last.
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class yb2(private val upstream: Flow<Any?>, @JvmField val b: (Any?) -> Any?, @JvmField val c: (Any?, Any?) -> Boolean) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val previousKey = Ref.ObjectRef<Any?>()
        previousKey.element = pa4.t
        upstream.collect(CollectorTask(this, previousKey, collector))
    }
}
