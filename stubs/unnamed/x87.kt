// Stand-in for androidx.sqlite.SQLiteStatement under its renamed name x87: the renamed members hand on to the real statement.
package unnamed

import androidx.sqlite.SQLiteStatement

class x87(val statement: SQLiteStatement) : SQLiteStatement by statement {
    fun m(index: Int, value: Long) = statement.bindLong(index, value)

    fun y(index: Int, value: String) = statement.bindText(index, value)

    fun n(index: Int) = statement.bindNull(index)

    fun y0(): Boolean = statement.step()

    fun m0(index: Int): String = statement.getText(index)
}
