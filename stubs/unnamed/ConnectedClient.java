package unnamed;

/** Stand-in for the GMS GoogleApiManager's per-API connection: its client and the calls reported so far. */
public final class ConnectedClient {
    public final ApiClient client;
    public int callCount;

    public ConnectedClient(ApiClient client) {
        this.client = client;
    }
}
