package com.aldemex.filemanager.core.database

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import javax.`annotation`.processing.Generated
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class RecentFileDao_Impl(
    __db: RoomDatabase,
) : RecentFileDao {
    private val __db: RoomDatabase

    private val __insertAdapterOfRecentFileEntity: EntityInsertAdapter<RecentFileEntity>
    init {
        this.__db = __db
        this.__insertAdapterOfRecentFileEntity = object : EntityInsertAdapter<RecentFileEntity>() {
            protected override fun createQuery(): String = "INSERT OR REPLACE INTO `recent_files` (`id`,`uri`,`displayName`,`mimeType`,`sizeBytes`,`openedAt`) VALUES (nullif(?, 0),?,?,?,?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: RecentFileEntity) {
                statement.bindLong(index = 1, value = entity.id)
                statement.bindText(index = 2, value = entity.uri)
                statement.bindText(index = 3, value = entity.displayName)
                val _tmpMimeType: String? = entity.mimeType
                if (_tmpMimeType == null) {
                    statement.bindNull(index = 4)
                } else {
                    statement.bindText(index = 4, value = _tmpMimeType)
                }
                statement.bindLong(index = 5, value = entity.sizeBytes)
                statement.bindLong(index = 6, value = entity.openedAt)
            }
        }
    }

    public override suspend fun insert(file: RecentFileEntity): Unit = performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfRecentFileEntity.insert(_connection, file)
    }

    public override fun observeRecent(limit: Int): Flow<List<RecentFileEntity>> {
        val _sql: String = "SELECT * FROM recent_files ORDER BY openedAt DESC LIMIT ?"
        return createFlow(__db, false, arrayOf("recent_files")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindLong(index = _argIndex, value = limit.toLong())
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfUri: Int = getColumnIndexOrThrow(_stmt, "uri")
                val _columnIndexOfDisplayName: Int = getColumnIndexOrThrow(_stmt, "displayName")
                val _columnIndexOfMimeType: Int = getColumnIndexOrThrow(_stmt, "mimeType")
                val _columnIndexOfSizeBytes: Int = getColumnIndexOrThrow(_stmt, "sizeBytes")
                val _columnIndexOfOpenedAt: Int = getColumnIndexOrThrow(_stmt, "openedAt")
                val _result: MutableList<RecentFileEntity> = mutableListOf()
                while (_stmt.step()) {
                    val _item: RecentFileEntity
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                    val _tmpUri: String
                    _tmpUri = _stmt.getText(_columnIndexOfUri)
                    val _tmpDisplayName: String
                    _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName)
                    val _tmpMimeType: String?
                    if (_stmt.isNull(_columnIndexOfMimeType)) {
                        _tmpMimeType = null
                    } else {
                        _tmpMimeType = _stmt.getText(_columnIndexOfMimeType)
                    }
                    val _tmpSizeBytes: Long
                    _tmpSizeBytes = _stmt.getLong(_columnIndexOfSizeBytes)
                    val _tmpOpenedAt: Long
                    _tmpOpenedAt = _stmt.getLong(_columnIndexOfOpenedAt)
                    _item = RecentFileEntity(_tmpId,_tmpUri,_tmpDisplayName,_tmpMimeType,_tmpSizeBytes,_tmpOpenedAt)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    public override suspend fun deleteByUri(uri: String): Unit = performSuspending(__db, false, true) { _connection ->
        val _sql: String = "DELETE FROM recent_files WHERE uri = ?"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            var _argIndex: Int = 1
            _stmt.bindText(index = _argIndex, value = uri)
            _stmt.step()
        } finally {
            _stmt.close()
        }
    }

    public override suspend fun trimTo(keep: Int): Unit = performSuspending(__db, false, true) { _connection ->
        val _sql: String = "DELETE FROM recent_files WHERE id NOT IN (SELECT id FROM recent_files ORDER BY openedAt DESC LIMIT ?)"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            var _argIndex: Int = 1
            _stmt.bindLong(index = _argIndex, value = keep.toLong())
            _stmt.step()
        } finally {
            _stmt.close()
        }
    }

    public override suspend fun clear(): Unit = performSuspending(__db, false, true) { _connection ->
        val _sql: String = "DELETE FROM recent_files"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            _stmt.step()
        } finally {
            _stmt.close()
        }
    }

    public companion object {
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
