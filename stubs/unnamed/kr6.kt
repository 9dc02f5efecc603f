// Stand-in for kotlinx's ReadonlyStateFlow under its renamed name kr6; ur8.q and InsetsFactory make it.
package unnamed

import kotlinx.coroutines.flow.StateFlow

class kr6<T>(source: StateFlow<T>) : ReadOnlyStateHolder<T>(source)
