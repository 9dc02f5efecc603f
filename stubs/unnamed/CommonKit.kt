// Stand-in for the Compose runtime helpers the Kotlin code calls as CommonKit: state holders and
// remembered composable lambdas.
package unnamed

object CommonKit {
    /** Every row of a PRAGMA foreign_key_list statement as a column mapping, ordered by key and place. */
    @JvmStatic
    fun readForeignKeyMappings(statement: androidx.sqlite.SQLiteStatement): List<ForeignKeyMapping> {
        val id = SqlColumns.indexOf(statement, "id")
        val seq = SqlColumns.indexOf(statement, "seq")
        val from = SqlColumns.indexOf(statement, "from")
        val to = SqlColumns.indexOf(statement, "to")
        val mappings = ArrayList<ForeignKeyMapping>()
        while (statement.step()) {
            mappings.add(ForeignKeyMapping(statement.getLong(id).toInt(), statement.getLong(seq).toInt(), statement.getText(from), statement.getText(to)))
        }
        return mappings.sortedWith(compareBy({ it.id }, { it.sequence }))
    }

    /** The key columns of index [name] in their order, with ASC/DESC; null when PRAGMA index_xinfo lacks a column. */
    @JvmStatic
    fun readIndex(connection: androidx.sqlite.SQLiteConnection, name: String, unique: Boolean): androidx.room.util.TableInfo.Index? =
        connection.prepare("PRAGMA index_xinfo(`" + name + "`)").use { statement ->
            val seqno = SqlColumns.indexOf(statement, "seqno")
            val cid = SqlColumns.indexOf(statement, "cid")
            val column = SqlColumns.indexOf(statement, "name")
            val desc = SqlColumns.indexOf(statement, "desc")
            if (seqno == -1 || cid == -1 || column == -1 || desc == -1) return@use null
            val keyColumns = java.util.TreeMap<Int, Pair<String, String>>()
            while (statement.step()) {
                // A negative cid is the rowid, which the index holds but names no column of.
                if (statement.getLong(cid) < 0) continue
                keyColumns[statement.getLong(seqno).toInt()] =
                    statement.getText(column) to if (statement.getLong(desc) > 0) "DESC" else "ASC"
            }
            androidx.room.util.TableInfo.Index(name, unique, keyColumns.values.map { it.first }, keyColumns.values.map { it.second })
        }

    @JvmStatic
    fun mutableStateOf(value: Any?): MutableValue = SnapshotState(value, EqualityPolicy.structural)

    @JvmStatic
    fun rememberComposableLambda(key: Int, body: Any?, composer: Composer): ComposableBlock {
        var block = composer.rememberedValue()
        if (block === ComposerDefaults.Empty) {
            block = ComposableBlock(key, body, true)
            composer.updateRememberedValue(block)
        }
        return (block as ComposableBlock).also { it.update(body) }
    }
}
