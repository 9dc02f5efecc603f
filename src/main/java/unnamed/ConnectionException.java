package unnamed;

/** A connection refused for a reason the user must see, such as a changed SSH host key. */
public final class ConnectionException extends java.io.IOException {
    public ConnectionException(String message, Throwable cause) {
        super(message, cause);
    }
}
