package unnamed

import android.net.Uri
import com.aldemex.filemanager.core.database.VaultEntryEntity
import java.io.FileNotFoundException
import kotlinx.coroutines.CancellationException

// Encrypts the opened stream, inserts a vault row for it and returns that row
// with its generated id. Any failure other than cancellation becomes a Failure.
private class ImportVaultEntry(
    private val name: String,
    private val streamOpener: TaskRunner,
    private val uri: Uri,
    private val mimeType: String?,
    private val size: Long,
    private val dependencies: DaoHolder,
) {
    /**
     * runCatching also catches CancellationException, so getOrElse rethrows it to keep
     * cancellation going up.
     */
    suspend operator fun invoke(): PerItemState = runCatching {
        val ins = streamOpener.invoke()
            ?: throw FileNotFoundException(uri.toString())
        // use closes the stream even when encryption throws.
        val encryptedPath = ins.use { dependencies.vaultStore.encryptToFile(it) }
        val entry = VaultEntryEntity(
            originalName = name,
            storedName = encryptedPath,
            mimeType = mimeType,
            sizeBytes = size,
        )
        val id = dependencies.vaultDao.insert(entry)
        // The row is built without an id; the copy carries the id from insert.
        PerItemState.Success(entry.copy(id = id))
    }.getOrElse { t ->
        if (t is CancellationException) throw t
        PerItemState.Failure(ErrorPayload.describeFailure(name, t), t)
    }
}
