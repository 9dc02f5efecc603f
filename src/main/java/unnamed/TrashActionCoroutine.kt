/*
 * Purges or restores one trash entry on the file repository's dispatcher, then publishes the
 * outcome into the view model's UI state. The entry is marked in progress first. A compare-and-set
 * loop then drops its id from the selection, clears loading and sets a message naming the entry or
 * describing the error.
 */
package unnamed

import com.aldemex.filemanager.R
import com.aldemex.filemanager.core.database.TrashEntryEntity
import kotlinx.coroutines.CoroutineScope

class TrashActionCoroutine(
	private val repository: TrashViewModel,
	private val entity: TrashEntryEntity,
	private val actionType: Int
) {
	suspend fun run(scope: CoroutineScope) {
		TrashViewModel.markInProgress(repository, entity.id)
		val localSource = repository.fileRepository
		// Action 0 purges the entry, any other value restores it
		val result: OperationResult<*> = if (actionType == 0) {
			CoroutineLauncher.withContext(localSource.dispatcher, PurgeEntryEffect(entity, localSource, null, 1)) as OperationResult<*>
		} else {
			kotlinx.coroutines.withContext(localSource.dispatcher) { RestoreEntryJob().restoreFromTrash(localSource, entity) }
		}

		val message: Int = if (actionType == 0) {
			R.string.trash_purged
		} else {
			R.string.trash_restored
		}

		val state = repository.uiState
		// Retries until compareAndSet succeeds, rebuilding the new state from the latest value so
		// concurrent updates are kept.
		while (true) {
			val currentState: Any? = state.value
			val trashState: TrashUiState = currentState as TrashUiState
			val newProcessedIds = SetUtils.minus(trashState.selectedIds, entity.id)

			val updatedMessage: UiMessage = if (result is Success<*>) {
				val args = arrayOf<Any?>(entity.originalName)
				ResourceMessage(message, ArrayUtils.toList(args))
			} else {
				// A result that is neither Success nor FailureResult leaves the loop with the
				// state unchanged.
				if (result !is FailureResult) {
					AbstractResult.noWhenBranchMatched()
					break
				}
				ErrorMessage.fromError(result.error)
			}

			val success = state.compareAndSet(
				currentState,
				trashState.copy(
					selectedIds = newProcessedIds,
					isLoading = false,
					message = updatedMessage
				)
			)

			if (success) return
		}
	}
}
