// Stand-in for Room's TableInfo.ForeignKey under its renamed name ForeignKeyInfo.
package unnamed

typealias ForeignKeyInfo = androidx.room.util.TableInfo.ForeignKey
