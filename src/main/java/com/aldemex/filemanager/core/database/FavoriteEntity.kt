/*
 * Maps a favorites row: an id of 0 means the key is assigned on insert, the unique index keeps
 * each uri to one row, and addedAt defaults to wall-clock milliseconds at construction.
 */
package com.aldemex.filemanager.core.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(tableName = "favorites", indices = [Index(value = ["uri"], unique = true)])
data class FavoriteEntity(
  @PrimaryKey(autoGenerate = true)
  @ColumnInfo(name = "id")
  public val id: Long = 0,
  @ColumnInfo(name = "uri")
  public val uri: String,
  @ColumnInfo(name = "displayName")
  public val displayName: String,
  @ColumnInfo(name = "isDirectory")
  public val isDirectory: Boolean,
  @ColumnInfo(name = "addedAt")
  public val addedAt: Long = System.currentTimeMillis(),
)
