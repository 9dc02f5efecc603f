// Stand-in for androidx.compose.material3.SnackbarHostState: shows one message at a time (a state
// the screen's snackbar host reads) until it times out, is dismissed or its action is taken.
package androidx.compose.material3

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull
import unnamed.CommonKit

class SnackbarHostState {
    /** The message shown now, with its action. */
    class SnackbarData(val message: String, val actionLabel: String?) {
        internal val result = CompletableDeferred<SnackbarResult>()

        fun performAction() {
            result.complete(SnackbarResult.ActionPerformed)
        }

        fun dismiss() {
            result.complete(SnackbarResult.Dismissed)
        }
    }

    private val mutex = Mutex()
    private val current = CommonKit.mutableStateOf(null)

    val currentSnackbarData: SnackbarData?
        get() = current.value as SnackbarData?

    suspend fun showSnackbar(message: String, actionLabel: String? = null): SnackbarResult = mutex.withLock {
        val data = SnackbarData(message, actionLabel)
        current.value = data
        try {
            // A message with an action stays longer, as the long duration does.
            withTimeoutOrNull(if (actionLabel == null) 4000L else 10000L) { data.result.await() } ?: SnackbarResult.Dismissed
        } finally {
            current.value = null
        }
    }
}
