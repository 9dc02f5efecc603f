package unnamed

import com.aldemex.filemanager.core.database.VaultDao
import kotlinx.coroutines.ensureActive
import java.io.File
import java.security.KeyStore
import kotlin.coroutines.coroutineContext

/**
 * Vault storage tasks chosen by [kind]: 0 deletes every blob, the vault key and all vault
 * records; any other kind deletes blobs whose names are no longer stored and returns their count.
 */
class VaultWipeCoroutine(
    private val store: VaultStore,
    private val kind: Int,
) {
    /**
     * Returns Unit for kind 0 and the count of deleted files (an Int) for any other kind.
     */
    suspend fun run(): Any? {
        when (kind) {
            0 -> {
                // Order is blobs, then the key, then the records. Individual blob delete results
                // are not checked.
                val storage = store.keyStorage as VaultKeyStorage
                (storage.blobDir as File).listFiles()?.forEach { it.delete() }
                val holder = storage.keyHolder as KeystoreHolder
                // Because this error is caught, clearAll below still runs.
                try {
                    (holder.keyStore as KeyStore).deleteEntry("fm_vault_key")
                } catch (e: Throwable) {
                    // Failures deleting the key are ignored.
                }
                (store.dao as VaultDao).clearAll()
                return Unit
            }
            else -> {
                val valid = (store.dao as VaultDao).storedNames().toSet()
                // A null listing returns 0 without deleting anything.
                val onDisk = ((store.keyStorage as VaultKeyStorage).blobDir as File).listFiles() ?: return 0
                var removed = 0
                for (file in onDisk) {
                    coroutineContext.ensureActive()
                    // The count includes only files that were removed; names still stored are
                    // always kept.
                    if (file.name !in valid && file.delete()) removed++
                }
                return removed
            }
        }
    }
}
