/*
 * Moves entries out of the trash or the vault back into a document tree. Each restore asks
 * documentWriter for a new file and copies or decrypts the stored bytes into its stream. Only
 * after that succeeds does it delete the stored file and its database row. Errors become a
 * FailureResult with a message from errorMessageFor, and cancellation is rethrown. A successful
 * restore yields Success carrying the new document's URI.
 */
package unnamed

import android.net.Uri
import com.aldemex.filemanager.core.database.TrashEntryEntity
import com.aldemex.filemanager.core.database.VaultEntryEntity
import java.io.File
import java.io.IOException
import java.io.OutputStream
import java.util.concurrent.CancellationException

internal class RestoreEntryJob {
    suspend fun restoreFromTrash(holder: TrashRepositoryHolder, entity: TrashEntryEntity): OperationResult<Any?> {
        val storedFile = File(holder.trashDir, entity.storedName)
        // A trash row whose stored file is gone is deleted from the database before the failure is
        // reported.
        if (!storedFile.exists()) {
            holder.trashDao.delete(entity)
            return FailureResult(RestoreFailure(entity.originalName))
        }
        val name = entity.originalName
        return try {
            // Trash entries go back to the parent folder recorded in the row, while
            // restoreFromVault writes to a target URI chosen by the caller.
            val parentTreeUri = Uri.parse(entity.originalParentUri)
            val writeResult = holder.documentWriter.createFile(
                    parentTreeUri = parentTreeUri,
                    displayName = entity.originalName,
                    mimeType = entity.mimeType,
                )
            when (writeResult) {
                is FailureResult -> throw IOException("Cannot write to the original folder")
                is Success -> {
                    // The success value is used as a pair of the new document's URI and an open
                    // output stream. If it is anything else, the casts throw and the catch turns
                    // that into a failure.
                    val writePair = writeResult.value as Pair<*, *>
                    val destinationUri = writePair.first
                    val stream = writePair.second as OutputStream
                    // If the copy throws, the delete calls below never run, so the trash file and
                    // row stay in place.
                    stream.use { output ->
                        storedFile.inputStream().use { input -> input.copyTo(output, bufferSize = 128 * 1024) }
                    }
                    storedFile.delete()
                    holder.trashDao.delete(entity)
                    Success(destinationUri)
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (throwable: Throwable) {
            FailureResult(errorMessageFor(name, throwable), throwable)
        }
    }

    suspend fun restoreFromVault(entity: VaultEntryEntity, holder: DaoHolder, uri: Uri): OperationResult<Any?> {
        val name = entity.originalName
        return try {
            val writeResult = holder.documentWriter.createFile(
                parentTreeUri = uri,
                displayName = entity.originalName,
                mimeType = entity.mimeType,
            )
            when (writeResult) {
                is FailureResult -> throw IOException("Cannot write to that folder")
                is Success -> {
                    val writePair = writeResult.value as Pair<*, *>
                    val destinationUri = writePair.first
                    val stream = writePair.second as OutputStream
                    // The stream is closed before the vault file and row are removed; a throw from
                    // decryptToStream leaves both in place.
                    stream.use {
                        holder.vaultStore.decryptToStream(entity.storedName, it)
                    }
                    File(holder.vaultStore.directory, entity.storedName).delete()
                    holder.vaultDao.delete(entity)
                    Success(destinationUri)
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (throwable: Throwable) {
            FailureResult(errorMessageFor(name, throwable), throwable)
        }
    }
}
