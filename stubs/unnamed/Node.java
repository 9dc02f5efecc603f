// Stand-in for the ad-quality SDK's renamed node holding a value, and for the node whose label ActionRunner restyles.
package unnamed;

public class Node {
    public Object value;
    public Label label;
}
