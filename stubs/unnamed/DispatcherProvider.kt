// Stand-in for the renamed kotlinx.coroutines dispatchers: BACKGROUND is Dispatchers.IO, DISPATCHER is Dispatchers.Main.
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object DispatcherProvider {
    @JvmField
    val BACKGROUND: CoroutineDispatcher = Dispatchers.IO

    @JvmField
    val DISPATCHER: CoroutineDispatcher = Dispatchers.Main
}
