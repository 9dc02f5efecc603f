// Stand-in for Room's statement helpers (androidx.room.util.SQLiteStatementUtil) under the renamed name xi9: B is getColumnIndexOrThrow.
package unnamed

import androidx.room.util.getColumnIndexOrThrow

object xi9 {
    fun B(statement: x87, name: String): Int = getColumnIndexOrThrow(statement, name)
}
