package unnamed

import android.content.Context

/** Shows each message the screen's state queues in the snackbar, then takes them off the queue (cleaner 2, file list 9). */
class EffectLambdas(
    private val state: ky7, private val snackbarState: SnackbarState, private val context: Context, private val viewModel: AppViewModel,
    continuation: Any?, private val kind: Int,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? {
        if (kind == 2) {
            val events = (state.value as CleanerUiState).events
            if (events.isEmpty()) return Unit
            for (event in events) snackbarState.showSnackbar(context.getString(event))
            (viewModel as CleanerViewModel).consumeEvents()
        } else {
            val events = (state.value as FileListState).events
            if (events.isEmpty()) return Unit
            for (event in events) snackbarState.showSnackbar(context.getString(event))
            (viewModel as FileListViewModel).consumeEvents()
        }
        return Unit
    }
}
