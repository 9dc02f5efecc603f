// Stand-in for androidx.sqlite.SQLiteConnection under its renamed name r87: z0 is prepare, giving the renamed statement x87.
package unnamed

import androidx.sqlite.SQLiteConnection

class r87(val connection: SQLiteConnection) : SQLiteConnection by connection {
    fun z0(sql: String): x87 = x87(connection.prepare(sql))
}
