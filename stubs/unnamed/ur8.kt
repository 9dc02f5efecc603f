// Stand-in for kotlinx's flow operators under their renamed name ur8 (q = asStateFlow, B = flowOn).
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOn

object ur8 {
    @JvmStatic
    fun <T> q(state: MutableStateFlow<T>): kr6<T> = kr6(state)

    @JvmStatic
    fun <T> B(flow: Flow<T>, context: CoroutineContext): d43<T> = d43.of(flow.flowOn(context))
}
