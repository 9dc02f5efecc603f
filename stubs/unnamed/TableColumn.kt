// Stand-in for Room's TableInfo.Column under its renamed name TableColumn, with the argument order
// the renamed code calls it in (primary-key position and origin first).
package unnamed

typealias TableColumn = androidx.room.util.TableInfo.Column

fun TableColumn(primaryKeyPosition: Int, createdFrom: Int, name: String, type: String, defaultValue: String?, notNull: Boolean): TableColumn =
    androidx.room.util.TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom)
