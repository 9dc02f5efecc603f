package unnamed;

/** Stand-in for the tracing library's span scope: closing it ends the span and makes its parent current again. */
public final class SpanScope implements AutoCloseable {
    public final TraceSpan span;
    public final boolean detached;

    public SpanScope(TraceSpan span, boolean detached) {
        this.span = span;
        this.detached = detached;
    }

    @Override
    public void close() {
        TraceContext context = Tracing.currentContext();
        if (context.currentSpan == span) {
            Tracing.setSpan(context, detached ? SentinelSpans.DETACHED : span.parent);
        }
    }
}
