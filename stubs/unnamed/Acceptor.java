package unnamed;

/** Stand-in for the renamed two-argument consumer (GMS RemoteCall) the library code implements. */
public interface Acceptor {
    void accept(Object client, Object handle);
}
