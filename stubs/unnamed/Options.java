// Stand-in for a renamed option map of the libraries: named values, compared by content.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class Options {
    public static final Options EMPTY = new Options(new HashMap<>());
    public final Map<String, Object> values;

    public Options(Map<String, Object> values) {
        this.values = values;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Options && values.equals(((Options) other).values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }
}
