package unnamed;

/** Stands in for the ad-quality SDK's renamed RPC status. */
public enum RpcStatus {
    SUCCESS,
    FAILURE
}
