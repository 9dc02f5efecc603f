package unnamed;

/** Stand-in for Gson's default java.sql.Timestamp factory. */
public final class TimestampFactories {
    public static final TimestampFactory DEFAULT = java.sql.Timestamp::new;

    private TimestampFactories() {
    }
}
