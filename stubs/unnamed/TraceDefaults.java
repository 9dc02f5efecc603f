package unnamed;

/** Stand-in for the tracing library's defaults: root spans carry no extras. */
public final class TraceDefaults {
    public static final SpanExtras EXTRAS = new SpanExtras();

    private TraceDefaults() {
    }
}
