// Stand-in for androidx.sqlite's SQLiteConnection under its renamed name SqlConnection.
package unnamed

typealias SqlConnection = androidx.sqlite.SQLiteConnection
