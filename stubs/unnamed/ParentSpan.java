package unnamed;

/** Stand-in for the tracing library's span that starts nested children of its own kind. */
public class ParentSpan extends TraceSpan {
    public ParentSpan(String name, TraceSpan parent, String traceId) {
        super(name, parent, traceId);
    }

    public TraceSpan startNestedChild(String childName, SpanOptions options, boolean detached, TraceContext context) {
        return new ParentSpan(childName, this, traceId);
    }
}
