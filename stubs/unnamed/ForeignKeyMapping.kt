// Stand-in for Room's foreign-key column mapping (ForeignKeyMapping): one row of
// PRAGMA foreign_key_list, the key's id, the column's place in it, and the columns it joins.
package unnamed

data class ForeignKeyMapping(val id: Int, val sequence: Int, val from: String, val to: String)
