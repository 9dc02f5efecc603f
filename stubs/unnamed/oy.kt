// Stand-in for the Compose effect functions under their renamed name oy, as the Java code calls
// them: B = rememberCoroutineScope, i and j = DisposableEffect with one and two keys,
// l = LaunchedEffect.
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel

object oy {
    @JvmStatic
    fun B(handle: ud3): nq1 {
        val composer = handle as Composer
        var scope = composer.rememberedValue()
        if (scope === ComposerDefaults.Empty) {
            val context = composer.host.scope.coroutineContext
            scope = RememberedScope(nq1.of(CoroutineScope(context + Job(context[Job]))))
            composer.updateRememberedValue(scope)
        }
        return (scope as RememberedScope).scope
    }

    private class RememberedScope(val scope: nq1) : RememberObserver {
        override fun onRemembered() {}

        /**
         * Cancels with a plain CancellationException, whereas Compose's rememberCoroutineScope
         * cancels with its own exception for leaving the composition.
         */
        override fun onForgotten() = scope.cancel()
    }

    private fun disposable(keys: Array<Any?>, effect: (DisposableScope) -> Any?, handle: ud3) {
        val composer = handle as Composer
        composer.startReplaceGroup(-1371986847)
        var changed = false
        for (key in keys) changed = composer.changed(key) or changed
        if (changed || composer.rememberedValue() === ComposerDefaults.Empty) composer.updateRememberedValue(DisposableEffect(effect))
        composer.end(false)
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun i(key: Any?, effect: ob3, composer: ud3) = disposable(arrayOf(key), effect as (DisposableScope) -> Any?, composer)

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun j(key1: Any?, key2: Any?, effect: ob3, composer: ud3) =
        disposable(arrayOf(key1, key2), effect as (DisposableScope) -> Any?, composer)

    @JvmStatic
    fun l(effect: zb3, composer: ud3, key: Any?) = LaunchKit.launchedEffect(effect, composer as Composer, key)
}
