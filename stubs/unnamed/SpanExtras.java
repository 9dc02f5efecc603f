package unnamed;

/** Stand-in for the tracing library's extra data attached to a root span. */
public final class SpanExtras {
}
