// Stand-in for the ad SDK's scheduled task that ConnectionCleanup's kind 1 launches on a TaskScheduler; the SDK's
// work is not here, so running it does nothing.
package unnamed

import ads_mobile_sdk.TaskScheduler
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ScheduledTask(val id: Long, val scheduler: TaskScheduler, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}
