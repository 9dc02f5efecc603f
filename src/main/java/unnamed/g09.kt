package unnamed

import com.aldemex.filemanager.core.database.VaultEntryEntity
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.CancellationException

/**
 * Moves a file into the vault. It reads the file through the file repository, stores an
 * encrypted copy, removes the source from its folder and records an entry in the vault database.
 *
 * Returns a success with the inserted entry. Returns a failure when the source is a folder, can't
 * be read or can't be removed, or when any other step fails.
 */
class CopyToVaultJob(
    private val source: FileEntry,
    private val deps: DaoHolder,
) {

    suspend operator fun invoke(): FileResult<VaultEntryEntity> {
        // Folders are rejected before anything is opened, so nothing is read or written for them.
        if (source.isDirectory) return FailureResult(ErrorMessage("Adding a folder to the vault"))
        // Captured before the try so the catch can name the source in the failure message,
        // whichever step throws.
        val failureName = source.name
        return try {
            // 1) Open the source through the file repository and pass the stream to the vault
            //    store, which writes the encrypted copy and returns its file name. The stream
            //    is closed even on failure.
            val opened = deps.fileRepository.openInput(source)
            // A read failure is turned into an exception so the single catch below reports it like
            // every other failure.
            if (opened is FailureResult) throw IOException("Cannot read ${source.name}")
            val encryptedName =
                ((opened as Success<*>).value as InputStream).use(deps.vaultStore::encryptToFile)

            // 2) Remove the source from its folder. If that fails, delete the encrypted copy so
            //    the file is not kept both in its folder and in the vault.
            var sourceRemoveFailed = false
            // Every event of the delete flow is collected, and one failure marks the whole removal
            // as failed even if other events succeed. The flow is typed Boolean but carries the batch events.
            (deps.fileRepository.delete(listOf(source)) as kotlinx.coroutines.flow.Flow<Any?>).collect { event ->
                if (event is IgnoredFileEvent && event.status == CopyStatus.FAILED) sourceRemoveFailed = true
            }
            if (sourceRemoveFailed) {
                File(deps.vaultStore.directory, encryptedName).delete()
                throw IOException("\"${source.name}\" could not be removed from its folder, so it was not moved into the vault.")
            }

            val entry =
                VaultEntryEntity(
                    originalName = source.name,
                    storedName = encryptedName,
                    mimeType = source.mimeType,
                    sizeBytes = source.size,
                )
            // The entry is inserted only after the source is gone. The returned copy carries the
            // id from the insert.
            val id = deps.vaultDao.insert(entry)
            Success(entry.copy(id = id))
        } catch (t: Throwable) {
            // Don't swallow cancellation.
            if (t is CancellationException) throw t
            // Every other throwable, including the IOExceptions above, becomes a failure that
            // keeps the cause.
            FailureResult(errorMessageFor(failureName, t), t)
        }
    }
}
