/*
 * Shows the screen state's pending message in a snackbar and offers an action button only for the
 * matching message. Afterwards it clears the message in the view model.
 */
package unnamed

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.State
import kotlinx.coroutines.flow.update

internal suspend fun showPendingMessage(
    uiState: State<ScreenUiState>,
    context: Context,
    actionMessage: String,
    onAction: (() -> Unit)?,
    snackbarHostState: SnackbarHostState,
    actionLabel: String,
    viewModel: ScreenViewModel,
) {
    val message = uiState.value.pendingMessage ?: return
    val text = message.resolve(context)
    // only the matching message offers the action
    if (text.equals(actionMessage, ignoreCase = true) && onAction != null) {
        if (snackbarHostState.showSnackbar(text, actionLabel) == SnackbarResult.ActionPerformed) {
            onAction()
        }
    } else {
        snackbarHostState.showSnackbar(text)
    }
    // This runs only once showSnackbar returns, after the snackbar is dismissed or its action is
    // taken, so the message stays pending while it is on screen.
    viewModel.uiState.update { it.copy(pendingMessage = null) }
}
