// Stand-in for Room's statement column lookup (SqlColumns): the index of a result column by name,
// also when SQLite reports it in backquotes; -1 when absent.
package unnamed

import androidx.sqlite.SQLiteStatement

object SqlColumns {
    @JvmStatic
    fun indexOf(statement: SQLiteStatement, name: String): Int {
        for (i in 0 until statement.getColumnCount()) {
            val column = statement.getColumnName(i)
            if (column == name || column == "`$name`") return i
        }
        return -1
    }
}
