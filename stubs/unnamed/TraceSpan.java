package unnamed;

/** Stand-in for the tracing library's span: its name, parent and trace. */
public class TraceSpan {
    public final String name;
    public final TraceSpan parent;
    public final String traceId;

    public TraceSpan(String name, TraceSpan parent, String traceId) {
        this.name = name;
        this.parent = parent;
        this.traceId = traceId;
    }

    public TraceSpan startChild(String childName, SpanOptions options, TraceContext context) {
        return new TraceSpan(childName, this, traceId);
    }
}
