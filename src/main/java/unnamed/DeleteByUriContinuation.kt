package unnamed

import com.aldemex.filemanager.core.database.FavoriteDao
import com.aldemex.filemanager.core.database.RecentFileDao

/**
 * A first value of 0 deletes from recent files, and any other value deletes from favorites.
 */
suspend fun deleteByUriContinuation(
        first: Int,
        daoHolder: DaoHolder,
        uri: String
    ) {
        if (first == 0) {
            (daoHolder.recentFileDao as RecentFileDao).deleteByUri(uri)
        } else {
            (daoHolder.favoriteDao as FavoriteDao).deleteByUri(uri)
        }
    }
