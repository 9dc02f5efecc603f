// Stand-in for Room's renamed SQLite connection: runs a statement on the open database.
package unnamed;

public interface SqliteDatabase {
    void execSQL(String sql);
}
