package unnamed;

/** Stand-in for the tracing library's marker spans: DETACHED marks a context cut from its trace. */
public final class SentinelSpans {
    public static final TraceSpan DETACHED = new TraceSpan("detached", null, "");

    private SentinelSpans() {
    }
}
