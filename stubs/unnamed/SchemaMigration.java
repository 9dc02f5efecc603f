package unnamed;

import androidx.room.migration.Migration;

/** Stands in for Room's Migration under its renamed name; Room's class does the work. */
public abstract class SchemaMigration extends Migration {
    public SchemaMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }
}
