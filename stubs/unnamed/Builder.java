// Stand-in for kotlin-reflect's renamed signature enhancement builder: the methods recorded by signature.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Builder {
    public final Map<String, Method2> methods = new LinkedHashMap<>();
}
