// Stand-in for Room's DBUtil.performSuspending under the renamed facade yg5 (O); the DAO impls call it with the block first or last.
package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending

object yg5 {
    suspend fun <R> O(db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: (r87) -> R): R =
        performSuspending(db, isReadOnly, inTransaction) { block(r87(it)) }

    suspend fun <R> O(block: (r87) -> R, db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean): R =
        O(db, isReadOnly, inTransaction, block)
}
