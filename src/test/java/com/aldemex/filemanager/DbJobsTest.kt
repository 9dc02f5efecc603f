/*
 * Drives AppGraph.historyStore, the same graph FileManagerApp builds. Its pin, unpin, record,
 * remove and clear calls each return a Job, and the test joins that Job before reading the
 * pinnedFolders or recentFiles flows. Order in those lists follows stored times, so short sleeps
 * separate writes whose order is asserted. A last test writes a version 1 database file by hand
 * and checks that reading through the store migrates it to version 2.
 */
package com.aldemex.filemanager

import android.database.sqlite.SQLiteDatabase
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AppGraph
import unnamed.HistoryStore

/** The favorites, recents and database jobs, through the graph that FileManagerApp builds. */
@RunWith(RobolectricTestRunner::class)
class DbJobsTest {
    /**
     * Read from AppGraph on every access, like the DAO holder in the other database tests.
     */
    private val store get() = AppGraph.historyStore

    @Test
    fun favoritesArePinnedListedNewestFirstAndUnpinned() = runBlocking {
        store.pin("file:///sdcard/Music", "Music", true).join()
        // Keeps the two pins at least 2 ms apart, so the newest-first order between them cannot
        // tie.
        Thread.sleep(2)
        store.pin("file:///sdcard/DCIM", "DCIM", true).join()
        assertEquals(listOf("DCIM", "Music"), store.pinnedFolders.first().folders.map { it.displayName })
        store.unpin("file:///sdcard/DCIM").join()
        assertEquals(listOf("Music"), store.pinnedFolders.first().folders.map { it.displayName })
    }

    @Test
    fun openedFilesAreRecordedNewestFirstTrimmedAndCleared() = runBlocking {
        // HISTORY_SIZE + 2 opens; the DAO read below uses a limit of 100, so it can show more rows
        // than HISTORY_SIZE if any were left untrimmed.
        for (i in 1..HistoryStore.HISTORY_SIZE + 2) {
            store.recordOpened("file:///sdcard/f$i.txt", "f$i.txt", "text/plain", i.toLong()).join()
        }
        // Exactly HISTORY_SIZE rows remain, so recordOpened trims the oldest rows as it goes.
        assertEquals(HistoryStore.HISTORY_SIZE, AppGraph.daoHolder.recentFileDao.observeRecent(100).first().size)
        Thread.sleep(2)
        store.recordOpened("file:///sdcard/a.pdf", "a.pdf", null, 10).join()
        Thread.sleep(2)
        store.recordOpened("file:///sdcard/b.pdf", "b.pdf", null, 20).join()
        // b.pdf was recorded last, so it comes first, with a.pdf next.
        assertEquals(listOf("b.pdf", "a.pdf"), store.recentFiles.first().take(2).map { it.displayName })
        // Removing one uri leaves a.pdf at the head.
        store.removeRecent("file:///sdcard/b.pdf").join()
        assertEquals("a.pdf", store.recentFiles.first().first().displayName)
        store.clearHistory().join()
        assertEquals(emptyList<Any>(), store.recentFiles.first())
    }

    @Test
    fun aVersionOneDatabaseMigratesToVersionTwo() = runBlocking {
        // The name must match the file the app's database opens; this test writes it before its
        // first read through the store.
        val file = RuntimeEnvironment.getApplication().getDatabasePath("filemanager.db")
        file.parentFile!!.mkdirs()
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            db.execSQL("CREATE TABLE `network_locations` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `displayName` TEXT NOT NULL, `protocol` TEXT NOT NULL, `host` TEXT NOT NULL, `port` INTEGER NOT NULL, `path` TEXT NOT NULL, `username` TEXT, `credentialAlias` TEXT, `domain` TEXT, `useTls` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `lastUsedAt` INTEGER NOT NULL)")
            db.execSQL("CREATE TABLE `favorites` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uri` TEXT NOT NULL, `displayName` TEXT NOT NULL, `isDirectory` INTEGER NOT NULL, `addedAt` INTEGER NOT NULL)")
            db.execSQL("CREATE UNIQUE INDEX `index_favorites_uri` ON `favorites` (`uri`)")
            db.execSQL("CREATE TABLE `recent_files` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uri` TEXT NOT NULL, `displayName` TEXT NOT NULL, `mimeType` TEXT, `sizeBytes` INTEGER NOT NULL, `openedAt` INTEGER NOT NULL)")
            db.execSQL("CREATE UNIQUE INDEX `index_recent_files_uri` ON `recent_files` (`uri`)")
            db.execSQL("CREATE TABLE `vault_entries` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `originalName` TEXT NOT NULL, `storedName` TEXT NOT NULL, `mimeType` TEXT, `sizeBytes` INTEGER NOT NULL, `addedAt` INTEGER NOT NULL)")
            db.execSQL("CREATE UNIQUE INDEX `index_vault_entries_storedName` ON `vault_entries` (`storedName`)")
            // One favorite row, which must survive the migration.
            db.execSQL("INSERT INTO favorites (uri, displayName, isDirectory, addedAt) VALUES (?, ?, 1, 5)", arrayOf("file:///sdcard/Old", "Old"))
            // Sets SQLite's user_version, the number the app's database compares with its own
            // version to choose a migration.
            db.version = 1
        }
        // Reading through the store opens the file, runs the migration and still finds "Old".
        assertEquals(listOf("Old"), store.pinnedFolders.first().folders.map { it.displayName })
        // The trash table did not exist in version 1, so a count of 0 shows the migration created
        // it.
        assertEquals(0, AppGraph.daoHolder.trashDao.count())
        // A read-only open confirms the file's user_version is now 2.
        SQLiteDatabase.openDatabase(file.path, null, SQLiteDatabase.OPEN_READONLY).use { assertEquals(2, it.version) }
    }
}
