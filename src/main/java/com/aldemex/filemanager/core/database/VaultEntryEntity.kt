package com.aldemex.filemanager.core.database

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * One encrypted file in the vault; storedName is the blob's file name under the vault directory.
 */
@Entity(tableName = "vault_entries", indices = [Index(value = ["storedName"], unique = true)])
data class VaultEntryEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val originalName: String,
    val storedName: String,
    val mimeType: String?,
    val sizeBytes: Long,
    val addedAt: Long = System.currentTimeMillis(),
)
