// Stand-in for kotlinx.coroutines.CoroutineStart under the name MagnifierNode gives it.
package unnamed

import kotlinx.coroutines.CoroutineStart

object StartMode {
    @JvmField
    val UNDISPATCHED = CoroutineStart.UNDISPATCHED
}
