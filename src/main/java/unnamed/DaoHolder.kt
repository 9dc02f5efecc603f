package unnamed

import com.aldemex.filemanager.core.database.AppDatabase
import com.aldemex.filemanager.core.database.FavoriteDao
import com.aldemex.filemanager.core.database.RecentFileDao
import com.aldemex.filemanager.core.database.TrashDao
import com.aldemex.filemanager.core.database.VaultDao
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The storage side's dependencies: the DAOs of the app's one database. */
class DaoHolder(database: AppDatabase) {
    val favoriteDao: FavoriteDao = database.favoriteDao()
    val recentFileDao: RecentFileDao = database.recentFileDao()
    val trashDao: TrashDao = database.trashDao()
    val vaultDao: VaultDao = database.vaultDao()

    /** Where StringTaskContinuation runs its delete. */
    val dispatcher: CoroutineDispatcher = Dispatchers.IO

    /** The storage hub, set by AppGraph once it is made. */
    lateinit var fileRepository: AppServiceHub
    lateinit var documentWriter: DocumentWriter
    lateinit var vaultStore: VaultStore
}
