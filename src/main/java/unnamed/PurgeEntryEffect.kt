package unnamed

import com.aldemex.filemanager.core.database.TrashEntryEntity
import java.io.File
import java.io.IOException

/** Kind 1: deletes a trashed entry for good, its kept file and then its row. */
class PurgeEntryEffect(private val entity: TrashEntryEntity, private val holder: TrashRepositoryHolder, continuation: Any?, private val kind: Int) : suspend (nq1) -> Any? {
    override suspend fun invoke(scope: nq1): Any? = resultOf(entity.originalName) {
        val stored = File(holder.trashDir, entity.storedName)
        if (stored.exists() && !stored.deleteRecursively()) throw IOException("Cannot delete ${entity.originalName}")
        holder.trashDao.delete(entity)
    }
}
