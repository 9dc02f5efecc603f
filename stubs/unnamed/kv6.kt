// Stand-in for kotlinx JobKt (kv6): w = ensureActive; X = withContextUndispatched (runs [block] with
// [value] in [context]). The same renamed name holds Compose's materializeModifier for the Java UI code (M).
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ensureActive

object kv6 {
    @JvmStatic
    fun w(context: CoroutineContext) = context.ensureActive()

    @JvmStatic
    suspend fun X(context: CoroutineContext, value: Any?, countOrElement: Any?, block: gs7) =
        kotlinx.coroutines.withContext(context) { block(value) }

    @JvmStatic
    fun M(composer: ud3, modifier: yb5): yb5 = UiKit.materializeModifier(composer as Composer, modifier as UiModifier)
}
