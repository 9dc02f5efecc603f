// Stand-in for the ad SDK's renamed coroutine context (ll2) that its scheduled tasks are launched in; Java code
// reads the instance as ll2.a.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object ll2 : CoroutineContext by EmptyCoroutineContext {
    @JvmField
    val a: CoroutineContext = EmptyCoroutineContext
}
