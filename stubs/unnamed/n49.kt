// Stand-in for androidx.lifecycle.ViewModel, renamed n49 in the decompiled code: a model kept in a
// ModelStore across recompositions, with a coroutine scope that ends when the store clears it.
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

typealias AppViewModel = n49

abstract class n49 {
    private var scope: nq1? = null

    /** The scope that cj.H and ComposeAppUtils.viewModelCoroutineScope hand out; made on first use. */
    val viewModelScope: nq1
        get() = synchronized(this) {
            scope ?: nq1.of(CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)).also { scope = it }
        }

    protected open fun onCleared() {}

    fun clear() {
        synchronized(this) { scope }?.cancel()
        onCleared()
    }
}
