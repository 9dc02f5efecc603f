/*
 * Implements FavoriteDao over the favorites table with hand-bound SQL. The constructor keeps the
 * database and builds one insert adapter, whose bind order must match its column list. insert
 * hands that adapter a connection, while the other methods send fixed SQL strings to companion
 * helpers. Each helper prepares one statement, binds at most one argument and closes the statement
 * in a finally block. The two reading helpers turn integer columns back into Boolean fields.
 */
package com.aldemex.filemanager.core.database

import unnamed.ba4
import unnamed.d43
import unnamed.el9
import unnamed.k47
import unnamed.ql2
import unnamed.r87
import unnamed.sn2
import unnamed.x87
import unnamed.xi9
import unnamed.yg5

@Suppress("UNCHECKED_CAST", "LocalVariableName")
class FavoriteDao_Impl(
  __db: k47,
) : FavoriteDao {
  /**
   * The database passed to the constructor; every public method hands it to yg5.O or el9.w
   * together with a lambda that does the work.
   */
  private val __db: k47

  /**
   * Built once in init and reused for every insert, so its SQL and binding stay fixed for the life
   * of the DAO.
   */
  private val __insertAdapterOfFavoriteEntity: sn2<FavoriteEntity>

  init {
    this.__db = __db
    this.__insertAdapterOfFavoriteEntity = object : sn2<FavoriteEntity>() {
      override fun createQuery(): String {
        // nullif(?, 0) turns the default id of 0 into NULL, so SQLite assigns the next rowid. OR
        // IGNORE skips a row whose id or uri (unique index) already exists instead of throwing.
        return "INSERT OR IGNORE INTO `favorites` (`id`,`uri`,`displayName`,`isDirectory`,`addedAt`) VALUES (nullif(?, 0),?,?,?,?)"
      }

      // Positions 1 to 5 follow the column list in createQuery; reordering one side without the
      // other writes values into the wrong columns.
      override fun bind(statement: x87, entity: FavoriteEntity) {
        statement.m(1, entity.id)
        statement.y(2, entity.uri)
        statement.y(3, entity.displayName)
        // The Boolean is stored as 1 or 0; isDirectory = true writes 1, and queryAll reads any
        // nonzero value back as true.
        val _tmp: Int = if (entity.isDirectory) 1 else 0
        statement.m(4, _tmp.toLong())
        statement.m(5, entity.addedAt)
      }
    }
  }

  /**
   * Returns Unit, so a row skipped by OR IGNORE goes unreported; a second entity with an already
   * stored uri leaves the existing row, with its displayName and addedAt, unchanged.
   */
  public override suspend fun insert(favorite: FavoriteEntity): Unit = yg5.O({ _connection: r87 ->
    Companion.insertFavorite(this, favorite, _connection)
  }, __db, false, true)

  /**
   * The uri index is unique, so this removes at most one row; an unknown uri deletes nothing and
   * raises no error.
   */
  public override suspend fun deleteByUri(uri: String): Unit = yg5.O({ _connection: r87 ->
    Companion.removeByUri(uri, _connection)
  }, __db, false, true)

  public override suspend fun clear(): Unit = yg5.O({ _connection: r87 ->
    Companion.clearAllRows(_connection)
  }, __db, false, true)

  /**
   * The SQL is built once here and captured by the lambda, which passes it to isFavoriteRow each
   * time the lambda runs.
   */
  public override fun observeIsFavorite(uri: String): d43<Boolean> {
    val _sql: String = "SELECT EXISTS(SELECT 1 FROM favorites WHERE uri = ?)"
    return el9.w(__db, arrayOf("favorites"), {
        connection: r87 ->
      Companion.isFavoriteRow(_sql, uri, connection)
    })
  }

  public override fun observeAll(): d43<List<FavoriteEntity>> = el9.w(__db, arrayOf("favorites"), {
      connection: r87 ->
    Companion.queryAll(connection)
  })

  public companion object {
    public fun getRequiredConverters(): List<ba4> = ql2.a

    // Takes the DAO instance because the adapter is a private field of that instance, which the
    // companion cannot reach on its own.
    internal fun insertFavorite(
      _this: FavoriteDao_Impl,
      favorite: FavoriteEntity,
      _connection: r87,
    ) {
      _this.__insertAdapterOfFavoriteEntity.insert(_connection, favorite)
    }

    private fun removeByUri(uri: String, _connection: r87) {
      val _sql: String = "DELETE FROM favorites WHERE uri = ?"
      val _stmt: x87 = _connection.z0(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.y(_argIndex, uri)
        _stmt.y0()
      } finally {
        _stmt.close()
      }
    }

    private fun clearAllRows(_connection: r87) {
      val _sql: String = "DELETE FROM favorites"
      val _stmt: x87 = _connection.z0(_sql)
      try {
        _stmt.y0()
      } finally {
        _stmt.close()
      }
    }

    // EXISTS yields a single 0 or 1 value in the first column; any nonzero value becomes true, and
    // the else branch yields false.
    private fun isFavoriteRow(
      sql: String,
      uri: String,
      _connection: r87,
    ): Boolean {
      val _stmt: x87 = _connection.z0(sql)
      try {
        var _argIndex: Int = 1
        _stmt.y(_argIndex, uri)
        val _result: Boolean
        if (_stmt.y0()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp != 0
        } else {
          _result = false
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    // Rows come back newest addedAt first; rows with equal addedAt have no order set by this
    // query.
    private fun queryAll(_connection: r87): List<FavoriteEntity> {
      val _sql: String = "SELECT * FROM favorites ORDER BY addedAt DESC"
      val _stmt: x87 = _connection.z0(_sql)
      try {
        // Column positions are computed once, before the loop, and reused for every row.
        val _columnIndexOfId: Int = xi9.B(_stmt, "id")
        val _columnIndexOfUri: Int = xi9.B(_stmt, "uri")
        val _columnIndexOfDisplayName: Int = xi9.B(_stmt, "displayName")
        val _columnIndexOfIsDirectory: Int = xi9.B(_stmt, "isDirectory")
        val _columnIndexOfAddedAt: Int = xi9.B(_stmt, "addedAt")
        // Created before the loop, so a query that reads no rows returns an empty list rather than
        // null.
        val _result: MutableList<FavoriteEntity> = ArrayList<FavoriteEntity>()
        while (_stmt.y0()) {
          val _item: FavoriteEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpUri: String
          _tmpUri = _stmt.m0(_columnIndexOfUri)
          val _tmpDisplayName: String
          _tmpDisplayName = _stmt.m0(_columnIndexOfDisplayName)
          val _tmpIsDirectory: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsDirectory).toInt()
          _tmpIsDirectory = _tmp != 0
          val _tmpAddedAt: Long
          _tmpAddedAt = _stmt.getLong(_columnIndexOfAddedAt)
          _item = FavoriteEntity(_tmpId, _tmpUri, _tmpDisplayName, _tmpIsDirectory, _tmpAddedAt)
          _result.add(_item)
        }
        return _result
      } finally {
        // The finally block closes the statement whether the loop finishes or a read throws.
        _stmt.close()
      }
    }
  }
}
