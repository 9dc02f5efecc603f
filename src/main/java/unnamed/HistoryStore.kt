package unnamed

import com.aldemex.filemanager.core.database.FavoriteEntity
import com.aldemex.filemanager.core.database.RecentFileEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Recent files and favorites over the DAOs in [client]. An opened file is recorded and the history
 * trimmed to [HISTORY_SIZE] rows; removing either kind goes through StringTaskContinuation.
 */
class HistoryStore(val client: DaoHolder, private val scope: CoroutineScope) {
    val recentFiles: Flow<List<RecentFileEntity>> = client.recentFileDao.observeRecent(HISTORY_SIZE)

    val pinnedFolders: Flow<FolderState> = client.favoriteDao.observeAll().map { FolderState(it) }

    fun recordOpened(uri: String, displayName: String, mimeType: String?, sizeBytes: Long): Job = scope.launch {
        client.recentFileDao.insert(RecentFileEntity(uri = uri, displayName = displayName, mimeType = mimeType, sizeBytes = sizeBytes))
        client.recentFileDao.trimTo(HISTORY_SIZE)
    }

    fun removeRecent(uri: String): Job = z0a.I(scope, null, null, StringTaskContinuation(this, uri, null, 0), 3)

    fun clearHistory(): Job = scope.launch { client.recentFileDao.clear() }

    fun pin(uri: String, displayName: String, isDirectory: Boolean): Job = scope.launch {
        client.favoriteDao.insert(FavoriteEntity(uri = uri, displayName = displayName, isDirectory = isDirectory))
    }

    fun unpin(uri: String): Job = z0a.I(scope, null, null, StringTaskContinuation(this, uri, null, 1), 3)

    companion object {
        const val HISTORY_SIZE = 50
    }
}

/** StringTaskContinuation's name for the store it removes entries through. */
typealias TaskHolder = HistoryStore
