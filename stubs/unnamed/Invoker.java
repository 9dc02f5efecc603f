// Stand-in for the ad-quality SDK's renamed invoker: runs on a node's value with a filter and arguments.
package unnamed;

import java.util.ArrayList;

public interface Invoker {
    Value invoke(Node node, Object value, Filter filter, ArrayList args);
}
