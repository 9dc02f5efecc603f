package unnamed;

/** Stand-in for Gson's java.sql.Time type adapter factory. */
public interface TimeFactory {
    java.sql.Time create(long millis);
}
