/*
 * Abstract handle and lock operations, including compare-and-set on handles, fields and nodes,
 * plus a static helper that opens an RPC session. createSession packs its three inputs into one
 * list and starts a client with mode and attempt at zero. It configures the client with that list,
 * the default scope and a decoded string, then opens the session with the same list.
 */
package unnamed;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

public abstract class AtomicAccess {
    public abstract HandleNode obtainHandle(HandleOwner owner);

    public abstract LockNode obtainLock(HandleOwner owner);

    public abstract void transfer(LockNode lockNode, LockNode lockNode2);

    public abstract void setOwner(LockNode lockNode, Thread thread);

    public abstract boolean compareAndSetHandle(HandleOwner owner, HandleNode expected, HandleNode update);

    public abstract boolean compareAndSetField(NodeOwner owner, Object expected, Object update);

    public abstract boolean compareAndSetNode(NodeOwner owner, LockNode expected, LockNode update);

    public static Session createSession(String publicInput, String privateInput, String context) {
        ArrayList authInputs = ArgumentLists.of(publicInput, privateInput, context);
        RpcClient rpcClient = new RpcClient();
        rpcClient.mode = 0;
        rpcClient.attempt = 0;
        rpcClient.configure(authInputs, RpcClient.defaultScope,
                StringFog.decrypt("", ""));
        return rpcClient.openSession(authInputs);
    }
}
