package unnamed;

/** Stand-in for the renamed request with which a remote entry is attached to its client. */
public interface RemoteRequest {
}
