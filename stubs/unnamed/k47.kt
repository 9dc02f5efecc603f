// Stand-in for androidx.room.RoomDatabase under its renamed name k47 (the DAO impls take the database as k47).
package unnamed

typealias k47 = androidx.room.RoomDatabase
