package com.aldemex.filemanager.core.database

import unnamed.d43

interface VaultDao {

    fun observeAll(): d43<List<VaultEntryEntity>>

    /**
     * Callers must handle an id with no matching entry.
     */
    suspend fun byId(id: Long): VaultEntryEntity?

    suspend fun insert(entry: VaultEntryEntity): Long

    suspend fun delete(entry: VaultEntryEntity)

    suspend fun clearAll()

    suspend fun storedNames(): List<String>

    suspend fun count(): Int
}
