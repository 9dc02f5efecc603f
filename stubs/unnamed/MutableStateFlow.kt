// Stand-in for kotlinx's StateFlowImpl under the name the decompiled Java code gives it
// (MutableStateFlow); it hands on to a real kotlinx MutableStateFlow.
package unnamed

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow as KMutableStateFlow

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
open class MutableStateFlow<T>(initial: T) : KMutableStateFlow<T> by KMutableStateFlow(initial) {
    /** Sets [value] when [expected] is null, else only while the current value equals [expected]. */
    fun updateState(expected: Any?, value: T): Boolean =
        if (expected == null) { this.value = value; true } else compareAndSet(expected as T, value)

    override fun toString() = "MutableStateFlow($value)"
}
