// Stand-in for androidx.webkit's peer factory: makes the reply proxy for a boundary object.
package unnamed;

import java.util.concurrent.Callable;

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface;
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

public class PeerCreator implements Callable<Object> {
    private final IsomorphicObjectBoundaryInterface boundary;

    public PeerCreator(IsomorphicObjectBoundaryInterface boundary, int kind) {
        this.boundary = boundary;
    }

    @Override
    public Object call() {
        return new ReplyPeer((JsReplyProxyBoundaryInterface) boundary);
    }
}
