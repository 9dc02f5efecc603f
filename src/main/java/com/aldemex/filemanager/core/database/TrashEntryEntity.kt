package com.aldemex.filemanager.core.database

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * deletedAt defaults to the time the object is built, not the time it is inserted. id 0 requests a
 * newly assigned id.
 */
@Entity(tableName = "trash_entries", indices = [Index(value = ["storedName"], unique = true)])
data class TrashEntryEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    /** File/folder name as it appeared before deletion. */
    val originalName: String,
    /** URI of the directory the entry was removed from. */
    val originalParentUri: String,
    /** Name under which the entry is kept in the trash. */
    val storedName: String,
    /** MIME type, or null when unknown. */
    val mimeType: String?,
    val sizeBytes: Long,
    val isDirectory: Boolean,
    val deletedAt: Long = System.currentTimeMillis(),
)
