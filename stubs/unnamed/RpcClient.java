package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the ad-quality SDK's renamed RPC client: configured with the session's inputs and scope,
 * it opens a session for them. No service is reached.
 */
public class RpcClient {
    public static final String defaultScope = "default";
    public int mode;
    public int attempt;
    public List inputs = new ArrayList();
    public String scope;
    public String name;

    public void configure(List inputs, String scope, String name) {
        this.inputs = new ArrayList(inputs);
        this.scope = scope;
        this.name = name;
    }

    /** Opens a session for the configured inputs; other inputs are refused. */
    public Session openSession(List inputs) {
        if (!this.inputs.equals(inputs)) {
            throw new IllegalStateException("Session inputs differ from the configured ones");
        }
        attempt++;
        return new Session();
    }
}
