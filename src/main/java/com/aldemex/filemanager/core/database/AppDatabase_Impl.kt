package com.aldemex.filemanager.core.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.RoomOpenDelegate.ValidationResult
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Column as TableInfoColumn
import androidx.room.util.TableInfo.Companion.read as tableInfoRead
import androidx.room.util.TableInfo.ForeignKey as TableInfoForeignKey
import androidx.room.util.TableInfo.Index as TableInfoIndex
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import javax.annotation.processing.Generated
import kotlin.reflect.KClass

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class AppDatabase_Impl : AppDatabase() {
  private val _networkLocationDao: Lazy<NetworkLocationDao> = lazy {
    NetworkLocationDao_Impl(this)
  }

  private val _favoriteDao: Lazy<FavoriteDao> = lazy {
    FavoriteDao_Impl(this)
  }

  private val _recentFileDao: Lazy<RecentFileDao> = lazy {
    RecentFileDao_Impl(this)
  }

  private val _vaultDao: Lazy<VaultDao> = lazy {
    VaultDao_Impl(this)
  }

  private val _trashDao: Lazy<TrashDao> = lazy {
    TrashDao_Impl(this)
  }

  public override fun createOpenDelegate(): RoomOpenDelegate {
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(2,
        "f28533486e1e1bcea69b8327870c635a", "61e1a6f4d5e2bff168e769021b4ef621") {
      public override fun createAllTables(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `network_locations` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `displayName` TEXT NOT NULL, `protocol` TEXT NOT NULL, `host` TEXT NOT NULL, `port` INTEGER NOT NULL, `path` TEXT NOT NULL, `username` TEXT, `credentialAlias` TEXT, `domain` TEXT, `useTls` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `lastUsedAt` INTEGER NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `favorites` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uri` TEXT NOT NULL, `displayName` TEXT NOT NULL, `isDirectory` INTEGER NOT NULL, `addedAt` INTEGER NOT NULL)")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_favorites_uri` ON `favorites` (`uri`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `recent_files` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uri` TEXT NOT NULL, `displayName` TEXT NOT NULL, `mimeType` TEXT, `sizeBytes` INTEGER NOT NULL, `openedAt` INTEGER NOT NULL)")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_recent_files_uri` ON `recent_files` (`uri`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `vault_entries` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `originalName` TEXT NOT NULL, `storedName` TEXT NOT NULL, `mimeType` TEXT, `sizeBytes` INTEGER NOT NULL, `addedAt` INTEGER NOT NULL)")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_vault_entries_storedName` ON `vault_entries` (`storedName`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `trash_entries` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `originalName` TEXT NOT NULL, `originalParentUri` TEXT NOT NULL, `storedName` TEXT NOT NULL, `mimeType` TEXT, `sizeBytes` INTEGER NOT NULL, `isDirectory` INTEGER NOT NULL, `deletedAt` INTEGER NOT NULL)")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_trash_entries_storedName` ON `trash_entries` (`storedName`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f28533486e1e1bcea69b8327870c635a')")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `network_locations`")
        connection.execSQL("DROP TABLE IF EXISTS `favorites`")
        connection.execSQL("DROP TABLE IF EXISTS `recent_files`")
        connection.execSQL("DROP TABLE IF EXISTS `vault_entries`")
        connection.execSQL("DROP TABLE IF EXISTS `trash_entries`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection): Unit {
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      public override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        val _columnsNetworkLocations: MutableMap<String, TableInfoColumn> = mutableMapOf()
        _columnsNetworkLocations.put("id", TableInfoColumn(
            name = "id",
            type = "INTEGER",
            notNull = true,
            primaryKeyPosition = 1,
            defaultValue = null,
            createdFrom = 1
        ))
        _columnsNetworkLocations.put("displayName", TableInfoColumn(
            name = "displayName",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = 1
        ))
        _columnsNetworkLocations.put("protocol", TableInfoColumn(
            name = "protocol",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = 1
        ))
        _columnsNetworkLocations.put("host", TableInfoColumn(
            name = "host",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = 1
        ))
        _columnsNetworkLocations.put("port", TableInfoColumn(
            name = "port",
            type = "INTEGER",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = 1
        ))
        _columnsNetworkLocations.put("path", TableInfoColumn(
            name = "path",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = 1
        ))
        _columnsNetworkLocations.put("username", TableInfoColumn(
            name = "username",
            type = "TEXT",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = 1
        ))
        _columnsNetworkLocations.put("credentialAlias", TableInfoColumn(
            name = "credentialAlias",
            type = "TEXT",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = 1
        ))
        _columnsNetworkLocations.put("domain", TableInfoColumn(
            name = "domain",
            type = "TEXT",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = 1
        ))
        _columnsNetworkLocations.put("useTls", TableInfoColumn(
            name = "useTls",
            type = "INTEGER",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = 1
        ))
        _columnsNetworkLocations.put("createdAt", TableInfoColumn(
            name = "createdAt",
            type = "INTEGER",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = 1
        ))
        _columnsNetworkLocations.put("lastUsedAt", TableInfoColumn(
            name = "lastUsedAt",
            type = "INTEGER",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = 1
        ))
        val _foreignKeysNetworkLocations: MutableSet<TableInfoForeignKey> = mutableSetOf()
        val _indicesNetworkLocations: MutableSet<TableInfoIndex> = mutableSetOf()
        val _infoNetworkLocations: TableInfo = TableInfo(
            name = "network_locations",
            columns = _columnsNetworkLocations,
            foreignKeys = _foreignKeysNetworkLocations,
            indices = _indicesNetworkLocations
        )
        val _existingNetworkLocations: TableInfo =
            tableInfoRead(connection,
            "network_locations")
        if (!_infoNetworkLocations.equals(_existingNetworkLocations)) {
          return ValidationResult(false,
              """
              |network_locations(com.aldemex.filemanager.core.database.NetworkLocationEntity).
              | Expected:
              |""".trimMargin() + _infoNetworkLocations + """
              |
              | Found:
              |""".trimMargin() + _existingNetworkLocations)
        }
        val _columnsFavorites: MutableMap<String, TableInfoColumn> = mutableMapOf()
        _columnsFavorites.put("id", TableInfoColumn(
            name = "id",
            type = "INTEGER",
            notNull = true,
            primaryKeyPosition = 1,
            defaultValue = null,
            createdFrom = 1
        ))
        _columnsFavorites.put("uri", TableInfoColumn(
            name = "uri",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = 1
        ))
        _columnsFavorites.put("displayName", TableInfoColumn(
            name = "displayName",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = 1
        ))
        _columnsFavorites.put("isDirectory", TableInfoColumn(
            name = "isDirectory",
            type = "INTEGER",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = 1
        ))
        _columnsFavorites.put("addedAt", TableInfoColumn(
            name = "addedAt",
            type = "INTEGER",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = 1
        ))
        val _foreignKeysFavorites: MutableSet<TableInfoForeignKey> = mutableSetOf()
        val _indicesFavorites: MutableSet<TableInfoIndex> = mutableSetOf()
        _indicesFavorites.add(TableInfoIndex(
            name = "index_favorites_uri",
            unique = true,
            columns = listOf("uri"),
            orders = listOf("ASC")
        ))
        val _infoFavorites: TableInfo = TableInfo(
            name = "favorites",
            columns = _columnsFavorites,
            foreignKeys = _foreignKeysFavorites,
            indices = _indicesFavorites
        )
        val _existingFavorites: TableInfo = tableInfoRead(connection,
            "favorites")
        if (!_infoFavorites.equals(_existingFavorites)) {
          return ValidationResult(false,
              """
              |favorites(com.aldemex.filemanager.core.database.FavoriteEntity).
              | Expected:
              |""".trimMargin() + _infoFavorites + """
              |
              | Found:
              |""".trimMargin() + _existingFavorites)
        }
        val _columnsRecentFiles: MutableMap<String, TableInfoColumn> = mutableMapOf()
        _columnsRecentFiles.put("id", TableInfoColumn(
            name = "id",
            type = "INTEGER",
            notNull = true,
            primaryKeyPosition = 1,
            defaultValue = null,
            createdFrom = 1
        ))
        _columnsRecentFiles.put("uri", TableInfoColumn(
            name = "uri",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = 1
        ))
        _columnsRecentFiles.put("displayName", TableInfoColumn(
            name = "displayName",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = 1
        ))
        _columnsRecentFiles.put("mimeType", TableInfoColumn(
            name = "mimeType",
            type = "TEXT",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = 1
        ))
        _columnsRecentFiles.put("sizeBytes", TableInfoColumn(
            name = "sizeBytes",
            type = "INTEGER",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = 1
        ))
        _columnsRecentFiles.put("openedAt", TableInfoColumn(
            name = "openedAt",
            type = "INTEGER",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = 1
        ))
        val _foreignKeysRecentFiles: MutableSet<TableInfoForeignKey> = mutableSetOf()
        val _indicesRecentFiles: MutableSet<TableInfoIndex> = mutableSetOf()
        _indicesRecentFiles.add(TableInfoIndex(
            name = "index_recent_files_uri",
            unique = true,
            columns = listOf("uri"),
            orders = listOf("ASC")
        ))
        val _infoRecentFiles: TableInfo = TableInfo(
            name = "recent_files",
            columns = _columnsRecentFiles,
            foreignKeys = _foreignKeysRecentFiles,
            indices = _indicesRecentFiles
        )
        val _existingRecentFiles: TableInfo = tableInfoRead(connection,
            "recent_files")
        if (!_infoRecentFiles.equals(_existingRecentFiles)) {
          return ValidationResult(false,
              """
              |recent_files(com.aldemex.filemanager.core.database.RecentFileEntity).
              | Expected:
              |""".trimMargin() + _infoRecentFiles + """
              |
              | Found:
              |""".trimMargin() + _existingRecentFiles)
        }
        val _columnsVaultEntries: MutableMap<String, TableInfoColumn> = mutableMapOf()
        _columnsVaultEntries.put("id", TableInfoColumn(
            name = "id",
            type = "INTEGER",
            notNull = true,
            primaryKeyPosition = 1,
            defaultValue = null,
            createdFrom = 1
        ))
        _columnsVaultEntries.put("originalName", TableInfoColumn(
            name = "originalName",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = 1
        ))
        _columnsVaultEntries.put("storedName", TableInfoColumn(
            name = "storedName",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = 1
        ))
        _columnsVaultEntries.put("mimeType", TableInfoColumn(
            name = "mimeType",
            type = "TEXT",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = 1
        ))
        _columnsVaultEntries.put("sizeBytes", TableInfoColumn(
            name = "sizeBytes",
            type = "INTEGER",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = 1
        ))
        _columnsVaultEntries.put("addedAt", TableInfoColumn(
            name = "addedAt",
            type = "INTEGER",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = 1
        ))
        val _foreignKeysVaultEntries: MutableSet<TableInfoForeignKey> = mutableSetOf()
        val _indicesVaultEntries: MutableSet<TableInfoIndex> = mutableSetOf()
        _indicesVaultEntries.add(TableInfoIndex(
            name = "index_vault_entries_storedName",
            unique = true,
            columns = listOf("storedName"),
            orders = listOf("ASC")
        ))
        val _infoVaultEntries: TableInfo = TableInfo(
            name = "vault_entries",
            columns = _columnsVaultEntries,
            foreignKeys = _foreignKeysVaultEntries,
            indices = _indicesVaultEntries
        )
        val _existingVaultEntries: TableInfo = tableInfoRead(connection,
            "vault_entries")
        if (!_infoVaultEntries.equals(_existingVaultEntries)) {
          return ValidationResult(false,
              """
              |vault_entries(com.aldemex.filemanager.core.database.VaultEntryEntity).
              | Expected:
              |""".trimMargin() + _infoVaultEntries + """
              |
              | Found:
              |""".trimMargin() + _existingVaultEntries)
        }
        val _columnsTrashEntries: MutableMap<String, TableInfoColumn> = mutableMapOf()
        _columnsTrashEntries.put("id", TableInfoColumn(
            name = "id",
            type = "INTEGER",
            notNull = true,
            primaryKeyPosition = 1,
            defaultValue = null,
            createdFrom = 1
        ))
        _columnsTrashEntries.put("originalName", TableInfoColumn(
            name = "originalName",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = 1
        ))
        _columnsTrashEntries.put("originalParentUri", TableInfoColumn(
            name = "originalParentUri",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = 1
        ))
        _columnsTrashEntries.put("storedName", TableInfoColumn(
            name = "storedName",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = 1
        ))
        _columnsTrashEntries.put("mimeType", TableInfoColumn(
            name = "mimeType",
            type = "TEXT",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = 1
        ))
        _columnsTrashEntries.put("sizeBytes", TableInfoColumn(
            name = "sizeBytes",
            type = "INTEGER",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = 1
        ))
        _columnsTrashEntries.put("isDirectory", TableInfoColumn(
            name = "isDirectory",
            type = "INTEGER",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = 1
        ))
        _columnsTrashEntries.put("deletedAt", TableInfoColumn(
            name = "deletedAt",
            type = "INTEGER",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = 1
        ))
        val _foreignKeysTrashEntries: MutableSet<TableInfoForeignKey> = mutableSetOf()
        val _indicesTrashEntries: MutableSet<TableInfoIndex> = mutableSetOf()
        _indicesTrashEntries.add(TableInfoIndex(
            name = "index_trash_entries_storedName",
            unique = true,
            columns = listOf("storedName"),
            orders = listOf("ASC")
        ))
        val _infoTrashEntries: TableInfo = TableInfo(
            name = "trash_entries",
            columns = _columnsTrashEntries,
            foreignKeys = _foreignKeysTrashEntries,
            indices = _indicesTrashEntries
        )
        val _existingTrashEntries: TableInfo = tableInfoRead(connection,
            "trash_entries")
        if (!_infoTrashEntries.equals(_existingTrashEntries)) {
          return ValidationResult(false,
              """
              |trash_entries(com.aldemex.filemanager.core.database.TrashEntryEntity).
              | Expected:
              |""".trimMargin() + _infoTrashEntries + """
              |
              | Found:
              |""".trimMargin() + _existingTrashEntries)
        }
        return ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  public override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "network_locations",
        "favorites", "recent_files", "vault_entries", "trash_entries")
  }

  public override fun clearAllTables() {
    super.performClear(false, "network_locations", "favorites", "recent_files", "vault_entries",
        "trash_entries")
  }

  public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(NetworkLocationDao::class, NetworkLocationDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(FavoriteDao::class, FavoriteDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(RecentFileDao::class, RecentFileDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(VaultDao::class, VaultDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(TrashDao::class, TrashDao_Impl.requiredConverters)
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  public override fun networkLocationDao(): NetworkLocationDao = _networkLocationDao.value

  public override fun favoriteDao(): FavoriteDao = _favoriteDao.value

  public override fun recentFileDao(): RecentFileDao = _recentFileDao.value

  public override fun vaultDao(): VaultDao = _vaultDao.value

  public override fun trashDao(): TrashDao = _trashDao.value
}
