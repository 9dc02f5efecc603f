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

    /** Runs a call: it succeeds for the configured inputs, with the client's scope as payload; no service is reached. */
    public RpcResponse execute(List arguments) {
        attempt++;
        return inputs.equals(arguments) ? new RpcResponse(RpcStatus.SUCCESS, scope) : new RpcResponse(RpcStatus.FAILURE, null);
    }

    /** Checks that a repeated call gave the same payload. */
    public void verify(RpcResponse response, String before, String payload, String after) {
        if (response.status != RpcStatus.SUCCESS || !java.util.Objects.equals(response.payload, payload)) {
            throw new RpcException(name, null, before + payload + after);
        }
    }

    /** The call's result: its arguments as sent. */
    public List parse(List arguments) {
        return new ArrayList(arguments);
    }
}
