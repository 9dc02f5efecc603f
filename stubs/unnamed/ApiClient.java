package unnamed;

/** Stand-in for the GMS Api.Client: a client of one Play services API. */
public interface ApiClient {
}
