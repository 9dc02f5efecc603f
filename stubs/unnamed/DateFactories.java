package unnamed;

/** Stand-in for Gson's default java.sql.Date factory. */
public final class DateFactories {
    public static final DateFactory DEFAULT = java.sql.Date::new;

    private DateFactories() {
    }
}
