package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** Stand-in for the tracing library's entry point: the thread's context and the trace listeners. */
public final class Tracing {
    public static final AtomicReference<ListenerList> listeners = new AtomicReference<>(new ListenerList());
    private static final ThreadLocal<TraceContext> CONTEXT = ThreadLocal.withInitial(TraceContext::new);

    private Tracing() {
    }

    public static TraceContext currentContext() {
        return CONTEXT.get();
    }

    public static void setSpan(TraceContext context, TraceSpan span) {
        context.currentSpan = span;
    }
}
