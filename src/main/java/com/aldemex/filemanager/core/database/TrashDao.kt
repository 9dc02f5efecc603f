/*
 * Room queries over trash_entries: listings newest or oldest first, counts and byte totals as
 * one-shot or observed values, lookup by id or age, and removal of one or all rows.
 */
package com.aldemex.filemanager.core.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface TrashDao {
    @Query("SELECT * FROM trash_entries ORDER BY deletedAt DESC")
    fun observeAll(): Flow<List<TrashEntryEntity>>

    @Query("SELECT * FROM trash_entries ORDER BY deletedAt ASC")
    suspend fun oldestFirst(): List<TrashEntryEntity>

    @Query("SELECT COUNT(*) FROM trash_entries")
    suspend fun count(): Int

    /**
     * SUM over no rows gives SQL NULL, so an empty trash yields null rather than 0.
     */
    @Query("SELECT SUM(sizeBytes) FROM trash_entries")
    suspend fun totalBytes(): Long?

    @Query("SELECT COUNT(*) FROM trash_entries")
    fun observeCount(): Flow<Int>

    @Query("SELECT SUM(sizeBytes) FROM trash_entries")
    fun observeTotalBytes(): Flow<Long?>

    /**
     * An entry whose id or storedName already exists fails the insert.
     */
    @Insert
    suspend fun insert(entry: TrashEntryEntity): Long

    /**
     * Returns null when no row has that id.
     */
    @Query("SELECT * FROM trash_entries WHERE id = :id LIMIT 1")
    suspend fun byId(id: Long): TrashEntryEntity?

    @Query("SELECT * FROM trash_entries WHERE deletedAt < :cutoff")
    suspend fun olderThan(cutoff: Long): List<TrashEntryEntity>

    /**
     * Room matches the row to delete by its primary key.
     */
    @Delete
    suspend fun delete(entry: TrashEntryEntity)

    @Query("DELETE FROM trash_entries")
    suspend fun clearAll()

    @Query("SELECT storedName FROM trash_entries")
    suspend fun storedNames(): List<String>
}
