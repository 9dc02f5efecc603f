package unnamed

import com.aldemex.filemanager.R
import com.aldemex.filemanager.core.database.TrashEntryEntity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** What the trash screen shows: the trashed entries, their total size, the ids being purged or restored. */
data class TrashUiState(
    val entries: List<TrashEntryEntity> = emptyList(),
    val totalBytes: Long = 0,
    val selectedIds: Set<Long> = emptySet(),
    val isLoading: Boolean = true,
    val message: UiMessage? = null,
)

typealias UiMessage = ErrorMessage
typealias ResourceMessage = ErrorMessage2

/** The trash screen's model: lists the trash as the database holds it, and purges or restores one entry. */
class TrashViewModel(@JvmField val fileRepository: TrashRepositoryHolder) : n49() {
    @JvmField val uiState = MutableStateFlow(TrashUiState())
    @JvmField var job: ix7? = CoroutineLauncher.launch(viewModelScope, null, null, TrashLoadJob(this, null, 1), 3)

    /** Deletes [entry] and its kept file for good. */
    fun purge(entry: TrashEntryEntity) = viewModelScope.launch { TrashActionCoroutine(this@TrashViewModel, entry, 0).run(this) }

    /** Puts [entry] back into the folder it was deleted from. */
    fun restore(entry: TrashEntryEntity) = viewModelScope.launch { TrashActionCoroutine(this@TrashViewModel, entry, 1).run(this) }

    companion object {
        @JvmStatic
        fun markInProgress(viewModel: TrashViewModel, id: Long) =
            viewModel.uiState.update { it.copy(selectedIds = it.selectedIds + id, isLoading = true) }
    }
}

/** Follows the trash rows, keeping the list and its total size in the state. */
class TrashLoadJob(private val viewModel: TrashViewModel, continuation: Any?, kind: Int) : suspend (nq1) -> Any? {
    override suspend fun invoke(scope: nq1): Any? {
        viewModel.fileRepository.trashDao.observeAll().collect { entries ->
            viewModel.uiState.update { it.copy(entries = entries, totalBytes = entries.sumOf { entry -> entry.sizeBytes }, isLoading = false) }
        }
        return Unit
    }
}

/** The entry [name] has no kept file left to restore. */
fun RestoreFailure(name: String): ErrorMessage = ErrorMessage2(R.string.trash_restore_missing, listOf(name))
