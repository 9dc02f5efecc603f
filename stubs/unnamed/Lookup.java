// Stand-in for a renamed read-only two-way map of the libraries: entries and their inverse.
package unnamed;

import java.util.Map;

public final class Lookup {
    public final Map entries;
    public final Map inverse;

    public Lookup(Map entries, Map inverse) {
        this.entries = entries;
        this.inverse = inverse;
    }
}
