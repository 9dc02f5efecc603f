// Stand-in for Room's FlowUtil.createFlow under the renamed facade el9 (w): a flow of the query re-run whenever the tables change.
package unnamed

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow

object el9 {
    fun <R> w(db: RoomDatabase, tableNames: Array<String>, block: (r87) -> R): d43<R> =
        d43.of(createFlow(db, false, tableNames) { block(r87(it)) })
}
