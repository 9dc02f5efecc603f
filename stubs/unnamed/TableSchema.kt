// Stand-in for Room's TableInfo under its renamed name TableSchema.
package unnamed

typealias TableSchema = androidx.room.util.TableInfo
