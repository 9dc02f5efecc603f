/*
 * Declares the Room operations on network_locations that NetworkLocationDao_Impl carries out:
 * insert returning the new id, whole-row update and delete, lookup by id, a list of all rows and a
 * lastUsedAt bump.
 */
package com.aldemex.filemanager.core.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import unnamed.d43

@Dao
public interface NetworkLocationDao {
  @Insert
  public suspend fun insert(location: NetworkLocationEntity): Long

  @Update
  public suspend fun update(location: NetworkLocationEntity)

  @Delete
  public suspend fun delete(location: NetworkLocationEntity)

  @Query("SELECT * FROM network_locations WHERE id = :id")
  public suspend fun byId(id: Long): NetworkLocationEntity?

  @Query("SELECT * FROM network_locations ORDER BY lastUsedAt DESC, displayName ASC")
  public fun observeAll(): d43<List<NetworkLocationEntity>>

  /**
   * The default for at is evaluated on each call; only lastUsedAt of the row with that id changes,
   * and an unknown id changes nothing.
   */
  @Query("UPDATE network_locations SET lastUsedAt = :at WHERE id = :id")
  public suspend fun touch(id: Long, at: Long = System.currentTimeMillis())
}
