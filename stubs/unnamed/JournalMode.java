// Stand-in for Room's RoomDatabase.JournalMode under its renamed name.
package unnamed;

public enum JournalMode {
    TRUNCATE, WRITE_AHEAD_LOGGING
}
