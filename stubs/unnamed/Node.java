// Stand-in for the ad-quality SDK's renamed node holding a value.
package unnamed;

public class Node {
    public Object value;
}
