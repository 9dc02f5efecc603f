package unnamed;

import java.util.UUID;

/** Stand-in for the tracing library's root span: the first span of a new trace. */
public final class RootSpan extends ParentSpan {
    public final UUID id;
    public final SpanExtras extras;

    public RootSpan(UUID id, String traceId, String name, SpanOptions options, SpanExtras extras, TraceContext context) {
        super(name, null, traceId);
        this.id = id;
        this.extras = extras;
    }
}
