package com.aldemex.filemanager.core.database

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The unique uri index permits one row per uri.
 */
@Entity(tableName = "recent_files", indices = [Index(value = ["uri"], unique = true)])
data class RecentFileEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val uri: String,
    val displayName: String,
    val mimeType: String?,
    val sizeBytes: Long,
    val openedAt: Long = System.currentTimeMillis()
)
