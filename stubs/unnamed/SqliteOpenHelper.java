// Stand-in for Room's renamed SQLite driver interface: opens a connection to a database file.
package unnamed;

public interface SqliteOpenHelper {
    SqliteDatabase openDatabase(String fileName);

    boolean isOpen();
}
