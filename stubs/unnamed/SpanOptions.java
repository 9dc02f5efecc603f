package unnamed;

/** Stand-in for the tracing library's span options (whether a span records). */
public final class SpanOptions {
    public final boolean recording;

    public SpanOptions(boolean recording) {
        this.recording = recording;
    }
}
