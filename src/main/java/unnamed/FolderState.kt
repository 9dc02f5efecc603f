package unnamed

import com.aldemex.filemanager.core.database.FavoriteEntity

/** What FolderComposables.PinnedFolders shows: the favorites, newest first. */
data class FolderState(val folders: List<FavoriteEntity>)
