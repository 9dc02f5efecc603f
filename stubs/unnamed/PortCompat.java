// Stand-in for androidx.webkit's message port compat base.
package unnamed;

public abstract class PortCompat {
}
