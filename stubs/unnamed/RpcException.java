package unnamed;

/** Stands in for the ad-quality SDK's renamed RPC failure, naming the client. */
public class RpcException extends RuntimeException {
    public final String clientName;

    public RpcException(String clientName, Throwable cause, String message) {
        super(message, cause);
        this.clientName = clientName;
    }
}
