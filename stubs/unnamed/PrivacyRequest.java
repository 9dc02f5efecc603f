package unnamed;

/** Stand-in for datatransport's ExternalPRequestContext: the request a privacy context carries. */
public interface PrivacyRequest {
}
