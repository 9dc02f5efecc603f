/*
 * Pairs a static helper that opens tracing spans with a kind-tagged object that serves as a
 * Boolean flag supplier and as a two-argument acceptor. startSpan reads the current trace context
 * and clears a detached sentinel if one is there. It then creates a root span or a child of the
 * active span, stores it back as the context's span, and returns a scope that records whether the
 * sentinel was cleared. get branches on kind: 0 reads one flag holder, and 1 or any other value
 * reads another.
 */
package unnamed;

import java.util.List;
import java.util.UUID;

public final class SpanKind implements ValueSupplier, Acceptor {
    public static final SpanKind TYPE_ONE = new SpanKind(1);
    public static final SpanKind TYPE_THREE = new SpanKind(3);
    public static final SpanKind TYPE_ZERO = new SpanKind(0);
    public final int kind;

    public SpanKind(int kind) {
        this.kind = kind;
    }

    /**
     * Starts a span on the current context: a new root span when none is active,
     * otherwise a child of the active one.
     */
    public static SpanScope startSpan(String name) {
        SpanOptions options = SpanOptionsDefaults.DEFAULT;
        TraceContext context = Tracing.currentContext();
        TraceSpan span = context.currentSpan;
        boolean detached;
        // The detached sentinel counts as no active span: it is removed from the context, so a
        // root span is started, and the returned scope is told so through detached.
        if (span == SentinelSpans.DETACHED) {
            span = null;
            Tracing.setSpan(context, null);
            detached = true;
        } else {
            detached = false;
        }

        if (span == null) {
            // A root span gets a fresh UUID, and its formatted form becomes the trace id.
            UUID id = UuidSource.INSTANCE.next();
            String traceId = TraceIds.format(id);
            SpanExtras extras = TraceDefaults.EXTRAS;
            ListenerList listeners = (ListenerList)Tracing.listeners.get();
            // Listeners are only visited when at least one is registered, and they all receive the
            // same callback object.
            if (!listeners.isEmpty()) {
                listeners.forEach(new ListenerCallback(1));
            }

            span = new RootSpan(id, traceId, name, options, extras, context);
        } else if (span instanceof ParentSpan) {
           span = ((ParentSpan)span).startNestedChild(name, options, false, context);
        } else {
            span = span.startChild(name, options, context);
        }

        // The new span replaces the active one in the context before the scope is returned.
        Tracing.setSpan(context, span);
        return new SpanScope(span, detached);
    }

    @Override
    public void accept(Object client, Object handle) {
        TaskHandle taskHandle = (TaskHandle)handle;
        ServiceClient serviceClient = (ServiceClient)client;
        int version = ClientVersion.CURRENT;
    }

    @Override
    public Object get() {
       switch (kind) {
           case 0: {
               List defaults = FlagLists.ALL;
               FeatureFlags flags = (FeatureFlags)FeatureFlagHolder.INSTANCE.supplier.value;
               return (Boolean)FeatureFlags.ENABLED.get();
           }
           // Kind 1 and every kind other than 0 take this branch.
           case 1:
           default: {
               ExperimentFlags flags = (ExperimentFlags)ExperimentFlagHolder.INSTANCE.supplier.value;
               boolean enabled = (Boolean)ExperimentFlags.ENABLED.get();
               return new Boolean(enabled);
           }
       }
    }
}
