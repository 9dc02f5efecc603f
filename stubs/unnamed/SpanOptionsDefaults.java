package unnamed;

/** Stand-in for the tracing library's default span options: spans record. */
public final class SpanOptionsDefaults {
    public static final SpanOptions DEFAULT = new SpanOptions(true);

    private SpanOptionsDefaults() {
    }
}
