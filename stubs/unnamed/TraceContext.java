package unnamed;

/** Stand-in for the tracing library's per-thread context: the span current on the thread. */
public final class TraceContext {
    public TraceSpan currentSpan;
}
