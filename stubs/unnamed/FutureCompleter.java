package unnamed;

/** Stand-in for Firebase's DelegatingScheduledFuture.Completer: completes the caller's future. */
public interface FutureCompleter {
    void set(Object value);

    void setException(Throwable error);
}
