package unnamed;

/** Stand-in for kotlinx's CoroutinesInternalError: a fault in the coroutine machinery itself. */
public final class FatalCoroutineError extends Error {
    public FatalCoroutineError(String message, Throwable cause) {
        super(message, cause);
    }
}
