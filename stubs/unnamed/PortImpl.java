// Stand-in for androidx.webkit's message port over the WebView boundary.
package unnamed;

import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;

public class PortImpl extends PortCompat {
    public WebMessagePortBoundaryInterface boundary;
}
