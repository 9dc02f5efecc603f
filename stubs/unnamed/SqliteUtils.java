// Stand-in for Room's renamed SQLite helpers (execSQL on a connection).
package unnamed;

public final class SqliteUtils {
    private SqliteUtils() {
    }

    public static void execSql(String sql, SqliteDatabase database) {
        database.execSQL(sql);
    }
}
