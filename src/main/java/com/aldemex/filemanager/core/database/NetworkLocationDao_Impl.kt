/*
 * Implements NetworkLocationDao over the network_locations table. The constructor stores the
 * database and builds three statement adapters, for insert, delete and full-row update, whose bind
 * positions must match their SQL. The write methods hand these adapters a connection, while byId,
 * observeAll and touch send fixed SQL to companion helpers. Reads map each column back into a
 * NetworkLocationEntity, checking the three nullable text columns for NULL and converting port and
 * useTls from integers. Every helper closes its statement in a finally block.
 */
package com.aldemex.filemanager.core.database

import unnamed.ba4
import unnamed.d43
import unnamed.el9
import unnamed.k47
import unnamed.ql2
import unnamed.r87
import unnamed.rn2
import unnamed.sn2
import unnamed.x87
import unnamed.xi9
import unnamed.yg5

@Suppress("UNCHECKED_CAST", "LocalVariableName")
class NetworkLocationDao_Impl(
  __db: k47,
) : NetworkLocationDao {
  /**
   * The database passed to the constructor and shared by every method of this DAO.
   */
  private val __db: k47

  private val __insertAdapterOfNetworkLocationEntity: sn2<NetworkLocationEntity>

  /**
   * Keyed on id alone; every other field of the entity passed to delete is ignored.
   */
  private val __deleteAdapterOfNetworkLocationEntity: rn2<NetworkLocationEntity>

  /**
   * Rewrites every column of the row whose id matches the entity's id.
   */
  private val __updateAdapterOfNetworkLocationEntity: rn2<NetworkLocationEntity>

  init {
    this.__db = __db
    this.__insertAdapterOfNetworkLocationEntity = object : sn2<NetworkLocationEntity>() {
      override fun createQuery(): String {
        // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns the rowid; OR ABORT, unlike
        // the favorites insert, fails on a constraint conflict, so inserting an entity whose id
        // already exists throws instead of being skipped.
        return "INSERT OR ABORT INTO `network_locations` (`id`,`displayName`,`protocol`,`host`,`port`,`path`,`username`,`credentialAlias`,`domain`,`useTls`,`createdAt`,`lastUsedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)"
      }

      // Twelve positions in the same order as the column list above; reordering one side without
      // the other stores values in the wrong columns.
      override fun bind(statement: x87, entity: NetworkLocationEntity) {
        statement.m(1, entity.id)
        statement.y(2, entity.displayName)
        statement.y(3, entity.protocol)
        statement.y(4, entity.host)
        // port is an Int widened to Long here and narrowed back with toInt when read, so a value
        // such as 445 round-trips unchanged.
        statement.m(5, entity.port.toLong())
        statement.y(6, entity.path)
        // username, credentialAlias and domain are the only nullable columns; each takes its own
        // branch when null, and reads check isNull before taking the text.
        if (entity.username == null) {
          statement.n(7)
        } else {
          statement.y(7, entity.username)
        }
        if (entity.credentialAlias == null) {
          statement.n(8)
        } else {
          statement.y(8, entity.credentialAlias)
        }
        if (entity.domain == null) {
          statement.n(9)
        } else {
          statement.y(9, entity.domain)
        }
        // useTls is stored as 1 or 0, and reads treat any nonzero value as true.
        val _tmp: Int = if (entity.useTls) 1 else 0
        statement.m(10, _tmp.toLong())
        statement.m(11, entity.createdAt)
        statement.m(12, entity.lastUsedAt)
      }
    }
    this.__deleteAdapterOfNetworkLocationEntity = object : rn2<NetworkLocationEntity>() {
      override fun createQuery(): String {
        // Only the id is bound, so an entity whose id has no row deletes nothing.
        return "DELETE FROM `network_locations` WHERE `id` = ?"
      }

      override fun bind(statement: x87, entity: NetworkLocationEntity) {
        statement.m(1, entity.id)
      }
    }
    this.__updateAdapterOfNetworkLocationEntity = object : rn2<NetworkLocationEntity>() {
      override fun createQuery(): String {
        // Every column is overwritten from the passed entity, so an update with a copy whose
        // username is null clears the stored username; a caller changing one field must start from
        // the current row.
        return "UPDATE OR ABORT `network_locations` SET `id` = ?,`displayName` = ?,`protocol` = ?,`host` = ?,`port` = ?,`path` = ?,`username` = ?,`credentialAlias` = ?,`domain` = ?,`useTls` = ?,`createdAt` = ?,`lastUsedAt` = ? WHERE `id` = ?"
      }

      override fun bind(statement: x87, entity: NetworkLocationEntity) {
        statement.m(1, entity.id)
        statement.y(2, entity.displayName)
        statement.y(3, entity.protocol)
        statement.y(4, entity.host)
        statement.m(5, entity.port.toLong())
        statement.y(6, entity.path)
        if (entity.username == null) {
          statement.n(7)
        } else {
          statement.y(7, entity.username)
        }
        if (entity.credentialAlias == null) {
          statement.n(8)
        } else {
          statement.y(8, entity.credentialAlias)
        }
        if (entity.domain == null) {
          statement.n(9)
        } else {
          statement.y(9, entity.domain)
        }
        val _tmp: Int = if (entity.useTls) 1 else 0
        statement.m(10, _tmp.toLong())
        statement.m(11, entity.createdAt)
        statement.m(12, entity.lastUsedAt)
        // The WHERE id reuses entity.id, the same value bound at position 1, so SET `id` = ?
        // leaves the key unchanged.
        statement.m(13, entity.id)
      }
    }
  }

  /**
   * Returns the key given to the new row; for an entity with id 0 this is the rowid SQLite
   * assigned, the value byId and touch take.
   */
  public override suspend fun insert(location: NetworkLocationEntity): Long = yg5.O({ _connection: r87 ->
    Companion.insertEntity(this, location, _connection)
  }, __db, false, true)

  public override suspend fun delete(location: NetworkLocationEntity): Unit = yg5.O({ _connection: r87 ->
    Companion.deleteEntity(this, location, _connection)
  }, __db, false, true)

  public override suspend fun update(location: NetworkLocationEntity): Unit = yg5.O({ _connection: r87 ->
    Companion.updateEntity(this, location, _connection)
  }, __db, false, true)

  /**
   * Returns null when no row carries the id.
   */
  public override suspend fun byId(id: Long): NetworkLocationEntity? = yg5.O({ _connection: r87 ->
    Companion.queryById(id, _connection)
  }, __db, true, false)

  public override fun observeAll(): d43<List<NetworkLocationEntity>> = el9.w(__db, arrayOf("network_locations"), {
      connection: r87 ->
    Companion.queryAll(connection)
  })

  public override suspend fun touch(id: Long, at: Long): Unit = yg5.O({ _connection: r87 ->
    Companion.touchRow("UPDATE network_locations SET lastUsedAt = ? WHERE id = ?", at, id, _connection)
  }, __db, false, true)

  public companion object {
    public fun getRequiredConverters(): List<ba4> = ql2.a

    // Takes the DAO instance because the adapters are private fields of that instance.
    internal fun insertEntity(
      _this: NetworkLocationDao_Impl,
      location: NetworkLocationEntity,
      _connection: r87,
    ): Long = _this.__insertAdapterOfNetworkLocationEntity.insertAndReturnId(_connection, location)

    private fun deleteEntity(
      _this: NetworkLocationDao_Impl,
      location: NetworkLocationEntity,
      _connection: r87,
    ) {
      _this.__deleteAdapterOfNetworkLocationEntity.handle(_connection, location)
    }

    private fun updateEntity(
      _this: NetworkLocationDao_Impl,
      location: NetworkLocationEntity,
      _connection: r87,
    ) {
      _this.__updateAdapterOfNetworkLocationEntity.handle(_connection, location)
    }

    private fun touchRow(
      sql: String,
      at: Long,
      id: Long,
      _connection: r87,
    ) {
      val _stmt: x87 = _connection.z0(sql)
      try {
        // Placeholders are bound in SQL order: at fills the first ? (lastUsedAt) and id the second
        // (WHERE); touch(7, 1000) sets lastUsedAt to 1000 on row 7 only.
        var _argIndex: Int = 1
        _stmt.m(_argIndex, at)
        _argIndex = 2
        _stmt.m(_argIndex, id)
        _stmt.y0()
      } finally {
        // Closed in finally, so a failing statement still releases it.
        _stmt.close()
      }
    }

    // id is the primary key, so at most one row matches; with none, the else branch returns null
    // rather than throwing.
    private fun queryById(id: Long, _connection: r87): NetworkLocationEntity? {
      val _sql: String = "SELECT * FROM network_locations WHERE id = ?"
      val _stmt: x87 = _connection.z0(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.m(_argIndex, id)
        // Positions are computed after the id is bound and before any column is read.
        val _columnIndexOfId: Int = xi9.B(_stmt, "id")
        val _columnIndexOfDisplayName: Int = xi9.B(_stmt, "displayName")
        val _columnIndexOfProtocol: Int = xi9.B(_stmt, "protocol")
        val _columnIndexOfHost: Int = xi9.B(_stmt, "host")
        val _columnIndexOfPort: Int = xi9.B(_stmt, "port")
        val _columnIndexOfPath: Int = xi9.B(_stmt, "path")
        val _columnIndexOfUsername: Int = xi9.B(_stmt, "username")
        val _columnIndexOfCredentialAlias: Int = xi9.B(_stmt, "credentialAlias")
        val _columnIndexOfDomain: Int = xi9.B(_stmt, "domain")
        val _columnIndexOfUseTls: Int = xi9.B(_stmt, "useTls")
        val _columnIndexOfCreatedAt: Int = xi9.B(_stmt, "createdAt")
        val _columnIndexOfLastUsedAt: Int = xi9.B(_stmt, "lastUsedAt")
        val _result: NetworkLocationEntity?
        if (_stmt.y0()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpDisplayName: String
          _tmpDisplayName = _stmt.m0(_columnIndexOfDisplayName)
          val _tmpProtocol: String
          _tmpProtocol = _stmt.m0(_columnIndexOfProtocol)
          val _tmpHost: String
          _tmpHost = _stmt.m0(_columnIndexOfHost)
          val _tmpPort: Int
          _tmpPort = _stmt.getLong(_columnIndexOfPort).toInt()
          val _tmpPath: String
          _tmpPath = _stmt.m0(_columnIndexOfPath)
          // A stored NULL becomes null instead of being read as text; the non-null columns are
          // read directly.
          val _tmpUsername: String?
          if (_stmt.isNull(_columnIndexOfUsername)) {
            _tmpUsername = null
          } else {
            _tmpUsername = _stmt.m0(_columnIndexOfUsername)
          }
          val _tmpCredentialAlias: String?
          if (_stmt.isNull(_columnIndexOfCredentialAlias)) {
            _tmpCredentialAlias = null
          } else {
            _tmpCredentialAlias = _stmt.m0(_columnIndexOfCredentialAlias)
          }
          val _tmpDomain: String?
          if (_stmt.isNull(_columnIndexOfDomain)) {
            _tmpDomain = null
          } else {
            _tmpDomain = _stmt.m0(_columnIndexOfDomain)
          }
          val _tmpUseTls: Boolean
          val _tmp: Int
          // Any nonzero stored value reads back as true, matching the 1 or 0 written on insert and
          // update.
          _tmp = _stmt.getLong(_columnIndexOfUseTls).toInt()
          _tmpUseTls = _tmp != 0
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpLastUsedAt: Long
          _tmpLastUsedAt = _stmt.getLong(_columnIndexOfLastUsedAt)
          // The constructor arguments are positional, so their order must follow
          // NetworkLocationEntity's parameter list.
          _result = NetworkLocationEntity(_tmpId, _tmpDisplayName, _tmpProtocol, _tmpHost, _tmpPort,
              _tmpPath, _tmpUsername, _tmpCredentialAlias, _tmpDomain, _tmpUseTls, _tmpCreatedAt,
              _tmpLastUsedAt)
        } else {
          _result = null
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    private fun queryAll(_connection: r87): List<NetworkLocationEntity> {
      // Most recently used first; equal lastUsedAt values fall back to displayName A to Z, so two
      // rows both at 500 named B and A come out A, then B.
      val _sql: String = "SELECT * FROM network_locations ORDER BY lastUsedAt DESC, displayName ASC"
      val _stmt: x87 = _connection.z0(_sql)
      try {
        val _columnIndexOfId: Int = xi9.B(_stmt, "id")
        val _columnIndexOfDisplayName: Int = xi9.B(_stmt, "displayName")
        val _columnIndexOfProtocol: Int = xi9.B(_stmt, "protocol")
        val _columnIndexOfHost: Int = xi9.B(_stmt, "host")
        val _columnIndexOfPort: Int = xi9.B(_stmt, "port")
        val _columnIndexOfPath: Int = xi9.B(_stmt, "path")
        val _columnIndexOfUsername: Int = xi9.B(_stmt, "username")
        val _columnIndexOfCredentialAlias: Int = xi9.B(_stmt, "credentialAlias")
        val _columnIndexOfDomain: Int = xi9.B(_stmt, "domain")
        val _columnIndexOfUseTls: Int = xi9.B(_stmt, "useTls")
        val _columnIndexOfCreatedAt: Int = xi9.B(_stmt, "createdAt")
        val _columnIndexOfLastUsedAt: Int = xi9.B(_stmt, "lastUsedAt")
        // Created before the loop, so a query that reads no rows returns an empty list rather than
        // null.
        val _result: MutableList<NetworkLocationEntity> = ArrayList<NetworkLocationEntity>()
        while (_stmt.y0()) {
          val _item: NetworkLocationEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpDisplayName: String
          _tmpDisplayName = _stmt.m0(_columnIndexOfDisplayName)
          val _tmpProtocol: String
          _tmpProtocol = _stmt.m0(_columnIndexOfProtocol)
          val _tmpHost: String
          _tmpHost = _stmt.m0(_columnIndexOfHost)
          val _tmpPort: Int
          _tmpPort = _stmt.getLong(_columnIndexOfPort).toInt()
          val _tmpPath: String
          _tmpPath = _stmt.m0(_columnIndexOfPath)
          val _tmpUsername: String?
          if (_stmt.isNull(_columnIndexOfUsername)) {
            _tmpUsername = null
          } else {
            _tmpUsername = _stmt.m0(_columnIndexOfUsername)
          }
          val _tmpCredentialAlias: String?
          if (_stmt.isNull(_columnIndexOfCredentialAlias)) {
            _tmpCredentialAlias = null
          } else {
            _tmpCredentialAlias = _stmt.m0(_columnIndexOfCredentialAlias)
          }
          val _tmpDomain: String?
          if (_stmt.isNull(_columnIndexOfDomain)) {
            _tmpDomain = null
          } else {
            _tmpDomain = _stmt.m0(_columnIndexOfDomain)
          }
          val _tmpUseTls: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfUseTls).toInt()
          _tmpUseTls = _tmp != 0
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpLastUsedAt: Long
          _tmpLastUsedAt = _stmt.getLong(_columnIndexOfLastUsedAt)
          // Same positional order as in queryById; a change to the entity's parameters must be
          // made in both helpers.
          _item = NetworkLocationEntity(_tmpId, _tmpDisplayName, _tmpProtocol, _tmpHost, _tmpPort,
              _tmpPath, _tmpUsername, _tmpCredentialAlias, _tmpDomain, _tmpUseTls, _tmpCreatedAt,
              _tmpLastUsedAt)
          _result.add(_item)
        }
        return _result
      } finally {
        // Closed in finally, so a read that throws partway through the rows still releases the
        // statement.
        _stmt.close()
      }
    }
  }
}
