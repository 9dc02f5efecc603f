// Stand-in for the ad SDK's task scheduler that ConnectionCleanup's kind 1 re-arms: its ready signal, lock,
// closed flag and current job. Nothing in the app creates one.
package ads_mobile_sdk

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex

class TaskScheduler {
    val ready = CompletableDeferred<Unit>()
    val mutex = Mutex()
    val closed = AtomicBoolean(false)
    var job: Job? = null
}
