package unnamed;

/** Stand-in for Gson's java.sql.Date type adapter factory. */
public interface DateFactory {
    java.sql.Date create(long millis);
}
