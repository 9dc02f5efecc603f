package unnamed;

/** Stand-in for the GMS ApiKey: which API a client belongs to (compared by identity). */
public final class ClientKey {
    public final String apiName;

    public ClientKey(String apiName) {
        this.apiName = apiName;
    }
}
