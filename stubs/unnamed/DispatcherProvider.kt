// Stand-in for the renamed kotlinx.coroutines dispatchers: io and BACKGROUND are Dispatchers.IO,
// DISPATCHER is Dispatchers.Main.
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object DispatcherProvider {
    @JvmField
    val io: DispatcherHolder = DispatcherHolder

    @JvmField
    val BACKGROUND: CoroutineDispatcher = Dispatchers.IO

    @JvmField
    val DISPATCHER: CoroutineDispatcher = Dispatchers.Main
}
