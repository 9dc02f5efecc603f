// Stand-in for Room's renamed connection manager state: its configuration, callback and whether the database
// is initialized; initialize applies the configuration and calls onCreate/onOpen.
package unnamed;

import android.content.Context;

public final class DatabaseConfig {
    public final Configuration configuration;
    public final Callback callback;
    public boolean initialized;
    public boolean initializing;

    public DatabaseConfig(Configuration configuration, Callback callback) {
        this.configuration = configuration;
        this.callback = callback;
    }

    /** Applies the per-connection settings. */
    public static void configure(SqliteDatabase database) {
        SqliteUtils.execSql("PRAGMA foreign_keys = ON", database);
    }

    /** Sets the journal mode, creates the schema through the callback, then opens. */
    public static void initialize(DatabaseConfig config, SqliteDatabase database) {
        configure(database);
        SqliteUtils.execSql(config.configuration.journalMode == JournalMode.WRITE_AHEAD_LOGGING
                ? "PRAGMA journal_mode = WAL" : "PRAGMA journal_mode = TRUNCATE", database);
        config.callback.onCreate(database);
        config.initialized = true;
        config.callback.onOpen(database);
    }

    /** The database's context and journal mode. */
    public static final class Configuration {
        public final Context context;
        public final JournalMode journalMode;

        public Configuration(Context context, JournalMode journalMode) {
            this.context = context;
            this.journalMode = journalMode;
        }
    }

    /** Told when the schema is to be created and each time the database opens. */
    public interface Callback {
        void onCreate(SqliteDatabase database);

        void onOpen(SqliteDatabase database);
    }
}
