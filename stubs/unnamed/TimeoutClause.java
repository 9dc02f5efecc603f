package unnamed;

/** Stand-in for kotlinx's onTimeout select clause: its timeout in milliseconds. */
public final class TimeoutClause {
    public final long timeoutMillis;

    public TimeoutClause(long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }
}
