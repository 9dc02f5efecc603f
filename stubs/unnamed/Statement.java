// Stand-in for Room's renamed RoomSQLiteQuery: handed on to the real one (acquire, bind, release).
package unnamed;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * Wraps a RoomSQLiteQuery and passes each call on to it; acquire takes the argument count before
 * the SQL, the reverse of Room's order.
 */
public final class Statement implements SupportSQLiteQuery {
    private final RoomSQLiteQuery query;

    private Statement(RoomSQLiteQuery query) {
        this.query = query;
    }

    public static Statement acquire(int argumentCount, String sql) {
        return new Statement(RoomSQLiteQuery.acquire(sql, argumentCount));
    }

    public void bindNull(int index) {
        query.bindNull(index);
    }

    public void bindString(int index, String value) {
        query.bindString(index, value);
    }

    public void release() {
        query.release();
    }

    @Override
    public String getSql() {
        return query.getSql();
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        query.bindTo(statement);
    }

    @Override
    public int getArgCount() {
        return query.getArgCount();
    }
}
