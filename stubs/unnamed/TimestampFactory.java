package unnamed;

/** Stand-in for Gson's java.sql.Timestamp type adapter factory. */
public interface TimestampFactory {
    java.sql.Timestamp create(long millis);
}
