// Stand-in for androidx.room.EntityDeleteOrUpdateAdapter under its renamed name rn2: bind receives the renamed statement x87.
package unnamed

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

abstract class rn2<T> : EntityDeleteOrUpdateAdapter<T>() {
    abstract fun bind(statement: x87, entity: T)

    final override fun bind(statement: SQLiteStatement, entity: T) = bind(x87(statement), entity)
}
