// Stand-in for androidx.webkit's JavaScript reply proxy over the boundary.
package unnamed;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

public class ReplyPeer {
    public final JsReplyProxyBoundaryInterface boundary;

    public ReplyPeer(JsReplyProxyBoundaryInterface boundary) {
        this.boundary = boundary;
    }
}
