package unnamed;

/** Stand-in for the renamed client that a remote entry belongs to. */
public interface RemoteClient {
    Object getService();
}
