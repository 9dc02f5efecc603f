// Stand-in for Compose's LaunchedEffectImpl: a remembered coroutine started when it enters the
// composition and cancelled when it leaves it or its key changes.
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@Suppress("UNCHECKED_CAST")
class LaunchedEffect(private val scope: CoroutineScope, private val body: Any) : RememberObserver {
    private var job: Job? = null

    override fun onRemembered() {
        job = scope.launch { (body as suspend (Any?) -> Any?).invoke(this) }
    }

    override fun onForgotten() {
        job?.cancel()
    }
}
