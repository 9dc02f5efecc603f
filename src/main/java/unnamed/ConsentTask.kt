package unnamed

import android.content.Context

/**
 * ConsentManager's work. Kind 0, the first initialisation: hands the stored consent to the ad SDK, then marks
 * the ads initialised. Kind 1, a later call: hands the consent on again.
 */
class ConsentTask(private val context: Context, completion: Any?, private val kind: Int) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        ConsentManager.applyGdprConsent(context)
        if (kind == 0) {
            ConsentManager.initFinished.set(true)
            @Suppress("UNCHECKED_CAST")
            (ConsentManager.gdprFlowA as MutableStateHolder<Any?>).updateState(null, true)
        }
    }
}
