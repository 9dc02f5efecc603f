// Stand-in for the ad SDK's renamed coroutine context (ll2) that its scheduled tasks are launched in.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

@JvmField
val ll2: CoroutineContext = EmptyCoroutineContext
