// Stand-in for kotlinx.coroutines' ReadonlyStateFlow under its renamed name: a read-only view of a StateFlow.
package unnamed

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.StateFlow

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class ReadOnlyStateHolder(flow: StateFlow<Any?>) : StateFlow<Any?> by flow
