package com.aldemex.filemanager.core.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface RecentFileDao {
    @Query("SELECT * FROM recent_files ORDER BY openedAt DESC LIMIT :limit")
    fun observeRecent(limit: Int = 50): Flow<List<RecentFileEntity>>

    /**
     * An id of 0 adds a new row; the unique uri index makes it replace a row with the same uri.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(file: RecentFileEntity)

    @Query("DELETE FROM recent_files WHERE uri = :uri")
    suspend fun deleteByUri(uri: String)

    /**
     * Keeps the newest keep rows by openedAt. A keep of 0 deletes every row, and a negative keep
     * deletes none.
     */
    @Query("DELETE FROM recent_files WHERE id NOT IN (SELECT id FROM recent_files ORDER BY openedAt DESC LIMIT :keep)")
    suspend fun trimTo(keep: Int)

    @Query("DELETE FROM recent_files")
    suspend fun clear()
}
