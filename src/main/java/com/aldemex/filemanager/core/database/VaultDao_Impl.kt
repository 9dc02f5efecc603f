/*
 * Implements the vault table's queries over a RoomDatabase. Inserts and deletes go through
 * adapters that bind a VaultEntryEntity to a prepared statement, and each query prepares, steps
 * and closes its own statement. performSuspending runs reads read-only without a transaction and
 * writes as writable inside one. observeAll wraps a Room flow that re-runs its query whenever
 * vault_entries changes. Every full row is mapped by readEntry.
 */
package com.aldemex.filemanager.core.database

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import unnamed.d43

/** Implementation of [VaultDao] over the `vault_entries` table, in the form Room generates. */
public class VaultDao_Impl(
    private val __db: RoomDatabase,
) : VaultDao {
    private val __insertAdapterOfVaultEntryEntity = object : EntityInsertAdapter<VaultEntryEntity>() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns the next rowid; any other id
        // is stored as given. OR ABORT makes a clash on id or on the unique storedName index fail
        // the insert.
        protected override fun createQuery(): String = "INSERT OR ABORT INTO `vault_entries` (`id`,`originalName`,`storedName`,`mimeType`,`sizeBytes`,`addedAt`) VALUES (nullif(?, 0),?,?,?,?,?)"

        protected override fun bind(statement: SQLiteStatement, entity: VaultEntryEntity) {
            statement.bindLong(index = 1, value = entity.id)
            statement.bindText(index = 2, value = entity.originalName)
            statement.bindText(index = 3, value = entity.storedName)
            // A null mimeType is bound as SQL NULL; the other columns are bound as non-null
            // values.
            val _tmpMimeType: String? = entity.mimeType
            if (_tmpMimeType == null) {
                statement.bindNull(index = 4)
            } else {
                statement.bindText(index = 4, value = _tmpMimeType)
            }
            statement.bindLong(index = 5, value = entity.sizeBytes)
            statement.bindLong(index = 6, value = entity.addedAt)
        }
    }

    private val __deleteAdapterOfVaultEntryEntity = object : EntityDeleteOrUpdateAdapter<VaultEntryEntity>() {
        protected override fun createQuery(): String = "DELETE FROM `vault_entries` WHERE `id` = ?"

        protected override fun bind(statement: SQLiteStatement, entity: VaultEntryEntity) {
            statement.bindLong(index = 1, value = entity.id)
        }
    }

    public override fun observeAll(): d43<List<VaultEntryEntity>> =
        d43.of(createFlow(__db, false, arrayOf("vault_entries")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM vault_entries ORDER BY addedAt DESC")
            try {
                val _result: MutableList<VaultEntryEntity> = mutableListOf()
                while (_stmt.step()) {
                    _result.add(readEntry(_stmt))
                }
                _result
            } finally {
                _stmt.close()
            }
        })

    public override suspend fun byId(id: Long): VaultEntryEntity? = performSuspending(__db, true, false) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM vault_entries WHERE id = ? LIMIT 1")
        try {
            _stmt.bindLong(index = 1, value = id)
            // Reads at most one row and gives null when no entry has that id.
            if (_stmt.step()) readEntry(_stmt) else null
        } finally {
            _stmt.close()
        }
    }

    /**
     * Returns the new row's id. For example, an entry with id 0 goes in as NULL and comes back
     * with the rowid SQLite chose, such as 7.
     */
    public override suspend fun insert(entry: VaultEntryEntity): Long = performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfVaultEntryEntity.insertAndReturnId(_connection, entry)
    }

    /**
     * Only the entry's id is bound, so the row is matched by id alone.
     */
    public override suspend fun delete(entry: VaultEntryEntity): Unit = performSuspending(__db, false, true) { _connection ->
        __deleteAdapterOfVaultEntryEntity.handle(_connection, entry)
        Unit
    }

    public override suspend fun clearAll(): Unit = performSuspending(__db, false, true) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM vault_entries")
        try {
            // One step runs the DELETE, which returns no rows.
            _stmt.step()
            Unit
        } finally {
            _stmt.close()
        }
    }

    public override suspend fun storedNames(): List<String> = performSuspending(__db, true, false) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare("SELECT storedName FROM vault_entries")
        try {
            val _result: MutableList<String> = mutableListOf()
            while (_stmt.step()) {
                // Column 0 is storedName, the only selected column.
                _result.add(_stmt.getText(0))
            }
            _result
        } finally {
            _stmt.close()
        }
    }

    public override suspend fun count(): Int = performSuspending(__db, true, false) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare("SELECT COUNT(*) FROM vault_entries")
        try {
            // COUNT(*) yields one row; the 0 branch covers a step that yields none.
            if (_stmt.step()) _stmt.getLong(0).toInt() else 0
        } finally {
            _stmt.close()
        }
    }

    private fun readEntry(_stmt: SQLiteStatement): VaultEntryEntity {
        // Columns are found by name, so the order of SELECT * does not matter, and a missing
        // column throws. Only mimeType is checked for NULL.
        val _columnIndexOfMimeType: Int = getColumnIndexOrThrow(_stmt, "mimeType")
        return VaultEntryEntity(
            _stmt.getLong(getColumnIndexOrThrow(_stmt, "id")),
            _stmt.getText(getColumnIndexOrThrow(_stmt, "originalName")),
            _stmt.getText(getColumnIndexOrThrow(_stmt, "storedName")),
            if (_stmt.isNull(_columnIndexOfMimeType)) null else _stmt.getText(_columnIndexOfMimeType),
            _stmt.getLong(getColumnIndexOrThrow(_stmt, "sizeBytes")),
            _stmt.getLong(getColumnIndexOrThrow(_stmt, "addedAt")),
        )
    }

    public companion object {
        /**
         * The entity needs no type converters.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
