// Stand-in for androidx.room.EntityInsertAdapter under its renamed name sn2: bind receives the renamed statement x87.
package unnamed

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

abstract class sn2<T> : EntityInsertAdapter<T>() {
    abstract fun bind(statement: x87, entity: T)

    final override fun bind(statement: SQLiteStatement, entity: T) = bind(x87(statement), entity)
}
