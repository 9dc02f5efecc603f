// Stand-in for kotlinx.coroutines.flow.Flow under its renamed name d43; of() wraps a real flow.
package unnamed

import kotlinx.coroutines.flow.Flow

interface d43<T> : Flow<T> {
    companion object {
        @JvmStatic
        fun <T> of(flow: Flow<T>): d43<T> = flow as? d43<T> ?: Wrapper(flow)
    }

    private class Wrapper<T>(val flow: Flow<T>) : d43<T>, Flow<T> by flow
}
