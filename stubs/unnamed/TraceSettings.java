package unnamed;

/** Stands in for the tracing library's renamed settings: the trace level in force. */
public final class TraceSettings {
    public static volatile int level;
}
