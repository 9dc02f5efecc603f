// Stand-in for kotlinx's IO scheduler object under the name the decompiled code gives it.
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object DefaultConfig {
    @JvmField
    val dispatcher: CoroutineDispatcher = Dispatchers.IO
}
