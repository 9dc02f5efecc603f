// Stand-in for WorkManager's renamed insertion adapter of the dependency table.
package unnamed;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class DependencyInsertionAdapter extends EntityInsertionAdapter<String[]> {
    public DependencyInsertionAdapter(RoomDatabase database, int kind) {
        super(database);
    }

    @Override
    protected String createQuery() {
        return "INSERT OR IGNORE INTO `Dependency` (`work_spec_id`,`prerequisite_id`) VALUES (?,?)";
    }

    /**
     * Each row comes as a [work_spec_id, prerequisite_id] array, not as WorkManager's Dependency
     * entity.
     */
    @Override
    protected void bind(SupportSQLiteStatement statement, String[] dependency) {
        statement.bindString(1, dependency[0]);
        statement.bindString(2, dependency[1]);
    }
}
