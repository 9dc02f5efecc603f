// Stand-in for kotlinx's ReadonlyStateFlow (asStateFlow) under the name the decompiled code gives it.
package unnamed

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.StateFlow

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
open class ReadOnlyStateHolder<T>(source: StateFlow<T>) : StateFlow<T> by source {
    override fun toString() = "ReadOnlyStateHolder($value)"
}
