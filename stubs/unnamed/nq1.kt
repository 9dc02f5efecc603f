// Stand-in for kotlinx.coroutines.CoroutineScope under its renamed name nq1. Scopes handed to the
// decompiled Java code are made by of(), so they can be cast to nq1 and TaskScope alike.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

interface nq1 : TaskScope {
    companion object {
        @JvmStatic
        fun of(scope: CoroutineScope): nq1 = scope as? nq1 ?: ContextScope(scope.coroutineContext)
    }

    private class ContextScope(override val coroutineContext: CoroutineContext) : nq1 {
        override fun toString() = "CoroutineScope(coroutineContext=$coroutineContext)"
    }
}
