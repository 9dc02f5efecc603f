package unnamed;

/** Stands in for the ad SDK's renamed HTTP status line: the code and its message. */
public final class StatusLine {
    public final int code;
    public final String message;

    public StatusLine(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
