/*
 * Mutable record of one remote item tied to its RemoteClient: path, size and modification time.
 * The loaded flag is volatile so other threads see its updates. onAttach does nothing here, and
 * subclasses may override it.
 */
package unnamed;

public class RemoteEntry {
    public final RemoteClient client;
    public String path;
    public long contentLength;
    public long lastModified;
    public volatile boolean loaded;

    public RemoteEntry(RemoteClient client) {
        this.client = client;
    }

    public void onAttach(RemoteClient client, RemoteRequest request) {
    }
}
