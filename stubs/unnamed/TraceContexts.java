package unnamed;

/** Stands in for the tracing library's renamed context lookup: the thread's current trace context. */
public final class TraceContexts {
    private static final ThreadLocal<TraceContext> CURRENT = ThreadLocal.withInitial(TraceContext::new);

    public static TraceContext current() {
        return CURRENT.get();
    }
}
