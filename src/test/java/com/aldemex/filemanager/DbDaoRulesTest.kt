/*
 * Checks the DAO rules against the app's own database, reached through AppGraph.daoHolder. It
 * covers what a repeated uri does to favorites and to recents, how trimTo treats positive, zero
 * and negative counts, and the trash table's sums, ids and unique stored names. Each test runs in
 * runBlocking and reads a flow once with first(), so every assertion sees a single snapshot taken
 * after the awaited writes.
 */
package com.aldemex.filemanager

import android.database.sqlite.SQLiteConstraintException
import com.aldemex.filemanager.core.database.FavoriteEntity
import com.aldemex.filemanager.core.database.RecentFileEntity
import com.aldemex.filemanager.core.database.TrashEntryEntity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AppGraph

/** The rules the DAOs' comments state, on the app's database. */
@RunWith(RobolectricTestRunner::class)
class DbDaoRulesTest {
    /**
     * A getter, not a stored value, so every use reads whatever holder AppGraph has at that
     * moment.
     */
    private val daos get() = AppGraph.daoHolder

    @Test
    fun theUniqueUriIndexKeepsTheFirstFavoriteAndTheLatestRecent() = runBlocking {
        daos.favoriteDao.insert(FavoriteEntity(uri = "u", displayName = "first", isDirectory = true, addedAt = 100))
        // Same uri as the row above: the test expects this insert to be dropped, so the list keeps
        // "first" stamped 100.
        daos.favoriteDao.insert(FavoriteEntity(uri = "u", displayName = "again", isDirectory = true, addedAt = 200))
        assertEquals(listOf("first" to 100L), daos.favoriteDao.observeAll().first().map { it.displayName to it.addedAt })
        daos.recentFileDao.insert(RecentFileEntity(uri = "u", displayName = "old", mimeType = null, sizeBytes = 1, openedAt = 100))
        // Here the repeated uri replaces the older row instead, so only "new" at 200 is left.
        daos.recentFileDao.insert(RecentFileEntity(uri = "u", displayName = "new", mimeType = null, sizeBytes = 1, openedAt = 200))
        assertEquals(listOf("new" to 200L), daos.recentFileDao.observeRecent().first().map { it.displayName to it.openedAt })
    }

    @Test
    fun trimKeepsTheNewestRowsNoneForZeroAndAllForANegativeCount() = runBlocking {
        val recents = daos.recentFileDao
        // Four rows with openedAt 1 to 4, named f1 to f4.
        for (t in 1L..4L) recents.insert(RecentFileEntity(uri = "u$t", displayName = "f$t", mimeType = null, sizeBytes = t, openedAt = t))
        // A negative count removes nothing, so all four rows remain.
        recents.trimTo(-1)
        assertEquals(4, recents.observeRecent().first().size)
        // Keeping 2 of openedAt 1..4 leaves 4 and 3, listed newest first as f4 then f3.
        recents.trimTo(2)
        assertEquals(listOf("f4", "f3"), recents.observeRecent().first().map { it.displayName })
        recents.trimTo(0)
        assertEquals(0, recents.observeRecent().first().size)
    }

    @Test
    fun anEmptyTrashSumsToNullAndInsertReturnsTheNewIdOrFailsOnATakenStoredName() = runBlocking {
        val trash = daos.trashDao
        // SQL SUM over no rows is NULL, so an empty trash gives null rather than 0, both directly
        // and through the flow.
        assertNull(trash.totalBytes())
        assertNull(trash.observeTotalBytes().first())
        val id = trash.insert(TrashEntryEntity(originalName = "a", originalParentUri = "p", storedName = "s1", mimeType = null, sizeBytes = 10, isDirectory = false))
        trash.insert(TrashEntryEntity(originalName = "b", originalParentUri = "p", storedName = "s2", mimeType = "text/plain", sizeBytes = 20, isDirectory = false))
        // 10 + 20 bytes from the two rows.
        assertEquals(30L, trash.totalBytes())
        assertEquals("a", trash.byId(id)!!.originalName)
        // storedName "s1" is already taken, so this insert must throw; the nested runBlocking is
        // needed because assertThrows takes a plain, non-suspending lambda.
        assertThrows(SQLiteConstraintException::class.java) {
            runBlocking { trash.insert(TrashEntryEntity(originalName = "c", originalParentUri = "p", storedName = "s1", mimeType = null, sizeBytes = 5, isDirectory = false)) }
        }
        // The failed insert left no row behind.
        assertEquals(2, trash.count())
    }
}
