package unnamed;

/** Stand-in for Gson's SQL date type adapter factory: which java.sql type it makes adapters for. */
public final class SqlType {
    public final Class<?> type;
    public final int kind;

    public SqlType(Class<?> type, int kind) {
        this.type = type;
        this.kind = kind;
    }
}
