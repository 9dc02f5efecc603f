/*
 * Reads and writes rows of the trash_entries table for TrashDao, mapping each row to and from
 * TrashEntryEntity. The init block builds two adapter objects, one holding the INSERT and one the
 * DELETE by id, each with a bind that places entity fields into numbered parameters. Write methods
 * pass the flag pair false, true to yg5.O and one-shot reads pass true, false, while the observe
 * methods return d43 values built by el9.w with the table name. Every query method prepares its
 * own statement from the connection, reads results into entities or scalars, and closes the
 * statement in a finally block.
 */
package com.aldemex.filemanager.core.database

import unnamed.ba4
import unnamed.d43
import unnamed.el9
import unnamed.k47
import unnamed.rn2
import unnamed.sn2
import unnamed.x87
import unnamed.xi9
import unnamed.yg5

/** Implementation of [TrashDao] over the `trash_entries` table. */
@Suppress("UNCHECKED_CAST")
public class TrashDao_Impl(
  __db: k47,
) : TrashDao {
  private val __db: k47

  private val __insertAdapterOfTrashEntryEntity: sn2<TrashEntryEntity>

  private val __deleteAdapterOfTrashEntryEntity: rn2<TrashEntryEntity>
  init {
    this.__db = __db
    // Binds an entity into the INSERT below; parameter numbers 1 to 8 follow the column list
    // order, so adding or reordering a column means changing both the SQL and these indices.
    this.__insertAdapterOfTrashEntryEntity = object : sn2<TrashEntryEntity>() {
      // nullif(?, 0) turns the default id 0 into NULL, so SQLite assigns a new key, while a
      // nonzero id is stored as given; OR ABORT makes the insert fail if that id or the
      // storedName, which has a unique index, already exists.
      public override fun createQuery(): String =
          "INSERT OR ABORT INTO `trash_entries` (`id`,`originalName`,`originalParentUri`,`storedName`,`mimeType`,`sizeBytes`,`isDirectory`,`deletedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)"

      public override fun bind(statement: x87, entity: TrashEntryEntity) {
        statement.m(1, entity.id)
        statement.y(2, entity.originalName)
        statement.y(3, entity.originalParentUri)
        statement.y(4, entity.storedName)
        val _tmpMimeType: String? = entity.mimeType
        // mimeType is the only nullable field, so it alone branches: null goes through statement.n
        // and any other value through statement.y.
        if (_tmpMimeType == null) {
          statement.n(5)
        } else {
          statement.y(5, _tmpMimeType)
        }
        statement.m(6, entity.sizeBytes)
        // The Boolean is stored as an integer: a directory binds 1, a file binds 0.
        val _tmp: Int = if (entity.isDirectory) 1 else 0
        statement.m(7, _tmp.toLong())
        // deletedAt is bound as held by the entity, which defaults it to System.currentTimeMillis
        // at construction.
        statement.m(8, entity.deletedAt)
      }
    }
    // Only the id is bound, so the other fields of the passed entity are ignored; an entity whose
    // id matches no row removes nothing.
    this.__deleteAdapterOfTrashEntryEntity = object : rn2<TrashEntryEntity>() {
      public override fun createQuery(): String = "DELETE FROM `trash_entries` WHERE `id` = ?"

      public override fun bind(statement: x87, entity: TrashEntryEntity) {
        statement.m(1, entity.id)
      }
    }
  }

  /**
   * Uses the same flag pair as delete and clearAll; an existing storedName makes the INSERT OR
   * ABORT fail instead of replacing the row.
   */
  public override suspend fun insert(entry: TrashEntryEntity): Long = yg5.O(__db, false, true) { _connection ->
    __insertAdapterOfTrashEntryEntity.insertAndReturnId(_connection, entry)
  }

  /**
   * Removes the row whose id equals entry.id, through the delete adapter built in init.
   */
  public override suspend fun delete(entry: TrashEntryEntity): Unit = yg5.O(__db, false, true) { _connection ->
    __deleteAdapterOfTrashEntryEntity.handle(_connection, entry)
  }

  /**
   * Removes every row in one statement without reading them first; nothing here touches the items
   * named by storedName.
   */
  public override suspend fun clearAll(): Unit = yg5.O(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM trash_entries"
    val _stmt: x87 = _connection.z0(_sql)
    try {
      // Runs the DELETE statement.
      _stmt.y0()
    } finally {
      // close runs even if the DELETE throws.
      _stmt.close()
    }
  }

  /**
   * Rows come newest first by deletedAt; oldestFirst gives the same rows in the opposite order as
   * a one-shot list.
   */
  public override fun observeAll(): d43<List<TrashEntryEntity>> {
    val _sql: String = "SELECT * FROM trash_entries ORDER BY deletedAt DESC"
    // trash_entries, the only table this query reads, is the name passed along with it.
    return el9.w(__db, arrayOf("trash_entries")) { _connection ->
      val _stmt: x87 = _connection.z0(_sql)
      try {
        // Each column's index is taken from its name once, outside the row loop, and reused for
        // every row.
        val _columnIndexOfId: Int = xi9.B(_stmt, "id")
        val _columnIndexOfOriginalName: Int = xi9.B(_stmt, "originalName")
        val _columnIndexOfOriginalParentUri: Int = xi9.B(_stmt, "originalParentUri")
        val _columnIndexOfStoredName: Int = xi9.B(_stmt, "storedName")
        val _columnIndexOfMimeType: Int = xi9.B(_stmt, "mimeType")
        val _columnIndexOfSizeBytes: Int = xi9.B(_stmt, "sizeBytes")
        val _columnIndexOfIsDirectory: Int = xi9.B(_stmt, "isDirectory")
        val _columnIndexOfDeletedAt: Int = xi9.B(_stmt, "deletedAt")
        val _result: MutableList<TrashEntryEntity> = mutableListOf()
        // Each row becomes one entity appended in query order, so the list keeps the ORDER BY
        // above.
        while (_stmt.y0()) {
          val _item: TrashEntryEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpOriginalName: String
          _tmpOriginalName = _stmt.m0(_columnIndexOfOriginalName)
          val _tmpOriginalParentUri: String
          _tmpOriginalParentUri = _stmt.m0(_columnIndexOfOriginalParentUri)
          val _tmpStoredName: String
          _tmpStoredName = _stmt.m0(_columnIndexOfStoredName)
          val _tmpMimeType: String?
          if (_stmt.isNull(_columnIndexOfMimeType)) {
            _tmpMimeType = null
          } else {
            _tmpMimeType = _stmt.m0(_columnIndexOfMimeType)
          }
          val _tmpSizeBytes: Long
          _tmpSizeBytes = _stmt.getLong(_columnIndexOfSizeBytes)
          val _tmpIsDirectory: Boolean
          val _tmp: Int
          // isDirectory comes back as an integer; any nonzero value means true, so a stored 1
          // gives true and 0 gives false.
          _tmp = _stmt.getLong(_columnIndexOfIsDirectory).toInt()
          _tmpIsDirectory = _tmp != 0
          val _tmpDeletedAt: Long
          _tmpDeletedAt = _stmt.getLong(_columnIndexOfDeletedAt)
          _item = TrashEntryEntity(_tmpId,_tmpOriginalName,_tmpOriginalParentUri,_tmpStoredName,_tmpMimeType,_tmpSizeBytes,_tmpIsDirectory,_tmpDeletedAt)
          _result.add(_item)
        }
        // An empty table yields an empty list, not null.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * id is the primary key, so at most one row matches; the result is null when none does.
   */
  public override suspend fun byId(id: Long): TrashEntryEntity? {
    val _sql: String = "SELECT * FROM trash_entries WHERE id = ?"
    return yg5.O(__db, true, false) { _connection ->
      val _stmt: x87 = _connection.z0(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.m(_argIndex, id)
        val _columnIndexOfId: Int = xi9.B(_stmt, "id")
        val _columnIndexOfOriginalName: Int = xi9.B(_stmt, "originalName")
        val _columnIndexOfOriginalParentUri: Int = xi9.B(_stmt, "originalParentUri")
        val _columnIndexOfStoredName: Int = xi9.B(_stmt, "storedName")
        val _columnIndexOfMimeType: Int = xi9.B(_stmt, "mimeType")
        val _columnIndexOfSizeBytes: Int = xi9.B(_stmt, "sizeBytes")
        val _columnIndexOfIsDirectory: Int = xi9.B(_stmt, "isDirectory")
        val _columnIndexOfDeletedAt: Int = xi9.B(_stmt, "deletedAt")
        val _result: TrashEntryEntity?
        if (_stmt.y0()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpOriginalName: String
          _tmpOriginalName = _stmt.m0(_columnIndexOfOriginalName)
          val _tmpOriginalParentUri: String
          _tmpOriginalParentUri = _stmt.m0(_columnIndexOfOriginalParentUri)
          val _tmpStoredName: String
          _tmpStoredName = _stmt.m0(_columnIndexOfStoredName)
          val _tmpMimeType: String?
          if (_stmt.isNull(_columnIndexOfMimeType)) {
            _tmpMimeType = null
          } else {
            _tmpMimeType = _stmt.m0(_columnIndexOfMimeType)
          }
          val _tmpSizeBytes: Long
          _tmpSizeBytes = _stmt.getLong(_columnIndexOfSizeBytes)
          val _tmpIsDirectory: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsDirectory).toInt()
          _tmpIsDirectory = _tmp != 0
          val _tmpDeletedAt: Long
          _tmpDeletedAt = _stmt.getLong(_columnIndexOfDeletedAt)
          _result = TrashEntryEntity(_tmpId,_tmpOriginalName,_tmpOriginalParentUri,_tmpStoredName,_tmpMimeType,_tmpSizeBytes,_tmpIsDirectory,_tmpDeletedAt)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The comparison is strict: with cutoff 1000, a row deleted at 999 is returned and one deleted
   * at 1000 is not; results come oldest first.
   */
  public override suspend fun olderThan(cutoff: Long): List<TrashEntryEntity> {
    val _sql: String = "SELECT * FROM trash_entries WHERE deletedAt < ? ORDER BY deletedAt ASC"
    return yg5.O(__db, true, false) { _connection ->
      val _stmt: x87 = _connection.z0(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.m(_argIndex, cutoff)
        val _columnIndexOfId: Int = xi9.B(_stmt, "id")
        val _columnIndexOfOriginalName: Int = xi9.B(_stmt, "originalName")
        val _columnIndexOfOriginalParentUri: Int = xi9.B(_stmt, "originalParentUri")
        val _columnIndexOfStoredName: Int = xi9.B(_stmt, "storedName")
        val _columnIndexOfMimeType: Int = xi9.B(_stmt, "mimeType")
        val _columnIndexOfSizeBytes: Int = xi9.B(_stmt, "sizeBytes")
        val _columnIndexOfIsDirectory: Int = xi9.B(_stmt, "isDirectory")
        val _columnIndexOfDeletedAt: Int = xi9.B(_stmt, "deletedAt")
        val _result: MutableList<TrashEntryEntity> = mutableListOf()
        while (_stmt.y0()) {
          val _item: TrashEntryEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpOriginalName: String
          _tmpOriginalName = _stmt.m0(_columnIndexOfOriginalName)
          val _tmpOriginalParentUri: String
          _tmpOriginalParentUri = _stmt.m0(_columnIndexOfOriginalParentUri)
          val _tmpStoredName: String
          _tmpStoredName = _stmt.m0(_columnIndexOfStoredName)
          val _tmpMimeType: String?
          if (_stmt.isNull(_columnIndexOfMimeType)) {
            _tmpMimeType = null
          } else {
            _tmpMimeType = _stmt.m0(_columnIndexOfMimeType)
          }
          val _tmpSizeBytes: Long
          _tmpSizeBytes = _stmt.getLong(_columnIndexOfSizeBytes)
          val _tmpIsDirectory: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsDirectory).toInt()
          _tmpIsDirectory = _tmp != 0
          val _tmpDeletedAt: Long
          _tmpDeletedAt = _stmt.getLong(_columnIndexOfDeletedAt)
          _item = TrashEntryEntity(_tmpId,_tmpOriginalName,_tmpOriginalParentUri,_tmpStoredName,_tmpMimeType,_tmpSizeBytes,_tmpIsDirectory,_tmpDeletedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * COUNT(*) always yields one row, even for an empty table, so the 0 in the else branch is only a
   * fallback.
   */
  public override suspend fun count(): Int {
    val _sql: String = "SELECT COUNT(*) FROM trash_entries"
    return yg5.O(__db, true, false) { _connection ->
      val _stmt: x87 = _connection.z0(_sql)
      try {
        val _result: Int
        if (_stmt.y0()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun observeCount(): d43<Int> {
    val _sql: String = "SELECT COUNT(*) FROM trash_entries"
    // Observed form of count, with the same SQL and the same 0 fallback.
    return el9.w(__db, arrayOf("trash_entries")) { _connection ->
      val _stmt: x87 = _connection.z0(_sql)
      try {
        val _result: Int
        if (_stmt.y0()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * SUM over an empty table gives NULL, not 0, so this emits null while the trash is empty and
   * callers wanting 0 have to map it.
   */
  public override fun observeTotalBytes(): d43<Long?> {
    val _sql: String = "SELECT SUM(sizeBytes) FROM trash_entries"
    return el9.w(__db, arrayOf("trash_entries")) { _connection ->
      val _stmt: x87 = _connection.z0(_sql)
      try {
        val _result: Long?
        if (_stmt.y0()) {
          val _tmp: Long?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(0)
          }
          _result = _tmp
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * One-shot form of observeTotalBytes, with the same SQL and the same null result for an empty
   * table.
   */
  public override suspend fun totalBytes(): Long? {
    val _sql: String = "SELECT SUM(sizeBytes) FROM trash_entries"
    return yg5.O(__db, true, false) { _connection ->
      val _stmt: x87 = _connection.z0(_sql)
      try {
        val _result: Long?
        if (_stmt.y0()) {
          val _tmp: Long?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(0)
          }
          _result = _tmp
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * There is no ORDER BY, so the order of names is whatever the database returns and is not to be
   * relied on.
   */
  public override suspend fun storedNames(): List<String> {
    val _sql: String = "SELECT storedName FROM trash_entries"
    return yg5.O(__db, true, false) { _connection ->
      val _stmt: x87 = _connection.z0(_sql)
      try {
        val _result: MutableList<String> = mutableListOf()
        while (_stmt.y0()) {
          val _item: String
          // Column 0 is storedName, the only selected column; the entity's unique index on it
          // means no name repeats in the list.
          _item = _stmt.m0(0)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Same mapping as observeAll but ascending by deletedAt, so the oldest entry is first; returned
   * once rather than observed.
   */
  public override suspend fun oldestFirst(): List<TrashEntryEntity> {
    val _sql: String = "SELECT * FROM trash_entries ORDER BY deletedAt ASC"
    return yg5.O(__db, true, false) { _connection ->
      val _stmt: x87 = _connection.z0(_sql)
      try {
        val _columnIndexOfId: Int = xi9.B(_stmt, "id")
        val _columnIndexOfOriginalName: Int = xi9.B(_stmt, "originalName")
        val _columnIndexOfOriginalParentUri: Int = xi9.B(_stmt, "originalParentUri")
        val _columnIndexOfStoredName: Int = xi9.B(_stmt, "storedName")
        val _columnIndexOfMimeType: Int = xi9.B(_stmt, "mimeType")
        val _columnIndexOfSizeBytes: Int = xi9.B(_stmt, "sizeBytes")
        val _columnIndexOfIsDirectory: Int = xi9.B(_stmt, "isDirectory")
        val _columnIndexOfDeletedAt: Int = xi9.B(_stmt, "deletedAt")
        val _result: MutableList<TrashEntryEntity> = mutableListOf()
        while (_stmt.y0()) {
          val _item: TrashEntryEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpOriginalName: String
          _tmpOriginalName = _stmt.m0(_columnIndexOfOriginalName)
          val _tmpOriginalParentUri: String
          _tmpOriginalParentUri = _stmt.m0(_columnIndexOfOriginalParentUri)
          val _tmpStoredName: String
          _tmpStoredName = _stmt.m0(_columnIndexOfStoredName)
          val _tmpMimeType: String?
          if (_stmt.isNull(_columnIndexOfMimeType)) {
            _tmpMimeType = null
          } else {
            _tmpMimeType = _stmt.m0(_columnIndexOfMimeType)
          }
          val _tmpSizeBytes: Long
          _tmpSizeBytes = _stmt.getLong(_columnIndexOfSizeBytes)
          val _tmpIsDirectory: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsDirectory).toInt()
          _tmpIsDirectory = _tmp != 0
          val _tmpDeletedAt: Long
          _tmpDeletedAt = _stmt.getLong(_columnIndexOfDeletedAt)
          _item = TrashEntryEntity(_tmpId,_tmpOriginalName,_tmpOriginalParentUri,_tmpStoredName,_tmpMimeType,_tmpSizeBytes,_tmpIsDirectory,_tmpDeletedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Empty, since this class binds and reads every field directly and uses no ba4 values.
     */
    public val requiredConverters: List<ba4>
      get() = emptyList()
  }
}
