/*
 * Declares the Room database over five entity tables at schema version 2 and exposes one DAO
 * accessor per table. build() registers MIGRATIONS, so an existing version-1 database is upgraded
 * in place by MIGRATION_1_2, while a new install gets every table created directly.
 */
package com.aldemex.filemanager.core.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

@Database(
    entities = [
        NetworkLocationEntity::class,
        FavoriteEntity::class,
        RecentFileEntity::class,
        VaultEntryEntity::class,
        TrashEntryEntity::class,
    ],
    version = 2,
    exportSchema = false,
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun networkLocationDao(): NetworkLocationDao
    abstract fun favoriteDao(): FavoriteDao
    abstract fun recentFileDao(): RecentFileDao
    abstract fun vaultDao(): VaultDao
    abstract fun trashDao(): TrashDao

    companion object {
        /**
         * Room uses this as the database file name; changing it makes the app open a separate,
         * empty database.
         */
        private const val NAME = "filemanager.db"

        /** v1 → v2: add the trash table. */
        private val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(connection: SQLiteConnection) {
                // The columns must match what Room expects for TrashEntryEntity, because Room
                // checks the table against the entity after migrating and fails to open the
                // database on a mismatch.
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `trash_entries` (" +
                        "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                        "`originalName` TEXT NOT NULL, " +
                        "`originalParentUri` TEXT NOT NULL, " +
                        "`storedName` TEXT NOT NULL, " +
                        "`mimeType` TEXT, " +
                        "`sizeBytes` INTEGER NOT NULL, " +
                        "`isDirectory` INTEGER NOT NULL, " +
                        "`deletedAt` INTEGER NOT NULL)",
                )
                // IF NOT EXISTS keeps this step from failing if the index is already present.
                connection.execSQL(
                    "CREATE UNIQUE INDEX IF NOT EXISTS `index_trash_entries_storedName` " +
                        "ON `trash_entries` (`storedName`)",
                )
            }
        }

        /**
         * Any future version bump needs its Migration added here, otherwise Room cannot open an
         * older database.
         */
        internal val MIGRATIONS: Array<Migration> = arrayOf(MIGRATION_1_2)

        fun build(context: Context): AppDatabase =
            Room.databaseBuilder(context, AppDatabase::class.java, NAME)
                .addMigrations(*MIGRATIONS)
                .build()
    }
}
