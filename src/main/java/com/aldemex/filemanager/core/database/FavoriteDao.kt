/*
 * Room DAO for favorites that streams all rows newest first, reports whether a uri is a favorite,
 * and deletes rows by uri or all at once.
 */
package com.aldemex.filemanager.core.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface FavoriteDao {
    @Query("SELECT * FROM favorites ORDER BY addedAt DESC")
    fun observeAll(): Flow<List<FavoriteEntity>>

    /**
     * The unique uri index makes a repeat insert a no-op, so the first addedAt is kept.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(favorite: FavoriteEntity)

    @Query("DELETE FROM favorites WHERE uri = :uri")
    suspend fun deleteByUri(uri: String)

    @Query("SELECT EXISTS(SELECT 1 FROM favorites WHERE uri = :uri)")
    fun observeIsFavorite(uri: String): Flow<Boolean>

    @Query("DELETE FROM favorites")
    suspend fun clear()
}
