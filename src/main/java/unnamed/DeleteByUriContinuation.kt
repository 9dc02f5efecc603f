/*
 * Deletes one URI from either the recent-files DAO or the favorites DAO, depending on an integer
 * selector, and wraps that delete as a suspend lambda that ignores its argument.
 */
package unnamed

import com.aldemex.filemanager.core.database.FavoriteDao
import com.aldemex.filemanager.core.database.RecentFileDao
import kotlin.coroutines.Continuation

/**
 * Any value other than 0, negatives included, goes to the favorites DAO. Each DAO field is cast,
 * so a holder with another type in that field throws ClassCastException.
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

/** The block StringTaskContinuation hands to withContext: the delete above for [first] (0 recent, else favorite). */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun DeleteByUriContinuation(daoHolder: DaoHolder, uri: String, completion: Continuation<Any?>?, first: Int): suspend (Any?) -> Unit =
    { deleteByUriContinuation(first, daoHolder, uri) }
