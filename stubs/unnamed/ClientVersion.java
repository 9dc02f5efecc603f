package unnamed;

/** Stand-in for the renamed client library version constant sent with remote calls. */
public final class ClientVersion {
    public static final int CURRENT = 1;

    private ClientVersion() {
    }
}
