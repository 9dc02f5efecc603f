package unnamed;

/** Stands in for the ad-quality SDK's renamed RPC response: its status and payload. */
public final class RpcResponse {
    public final RpcStatus status;
    public final String payload;

    public RpcResponse(RpcStatus status, String payload) {
        this.status = status;
        this.payload = payload;
    }

    @Override
    public String toString() {
        return status + ":" + payload;
    }
}
