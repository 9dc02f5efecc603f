package unnamed;

/** Stand-in for Gson's default java.sql.Time factory. */
public final class TimeFactories {
    public static final TimeFactory DEFAULT = java.sql.Time::new;

    private TimeFactories() {
    }
}
