// Stand-in for kotlinx SafeFlow (ww1): a flow running its block for each collector.
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

fun <T> ww1(block: suspend FlowCollector<T>.() -> Unit, kind: Int): Flow<T> = flow(block)
