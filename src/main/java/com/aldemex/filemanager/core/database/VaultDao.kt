/*
 * Declares the queries for the vault_entries table as Room annotations, with a d43 stream for the
 * newest-first list and suspend calls for lookups, writes and counts.
 */
package com.aldemex.filemanager.core.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import unnamed.d43

@Dao
interface VaultDao {

    @Query("SELECT * FROM vault_entries ORDER BY addedAt DESC")
    fun observeAll(): d43<List<VaultEntryEntity>>

    /**
     * LIMIT 1 caps the result at one row; null when no id matches.
     */
    @Query("SELECT * FROM vault_entries WHERE id = :id LIMIT 1")
    suspend fun byId(id: Long): VaultEntryEntity?

    @Insert
    suspend fun insert(entry: VaultEntryEntity): Long

    @Delete
    suspend fun delete(entry: VaultEntryEntity)

    @Query("DELETE FROM vault_entries")
    suspend fun clearAll()

    @Query("SELECT storedName FROM vault_entries")
    suspend fun storedNames(): List<String>

    @Query("SELECT COUNT(*) FROM vault_entries")
    suspend fun count(): Int
}
