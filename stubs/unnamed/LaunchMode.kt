// Stand-in for kotlinx.coroutines.CoroutineStart under the name CoroutineBlock gives it.
package unnamed

import kotlinx.coroutines.CoroutineStart

object LaunchMode {
    @JvmField
    val UNDISPATCHED = CoroutineStart.UNDISPATCHED
}
