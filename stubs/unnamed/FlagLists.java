package unnamed;

import java.util.List;

/** Stand-in for the flag library's list of all flags of a package (none are served here). */
public final class FlagLists {
    public static final List<Object> ALL = java.util.Collections.emptyList();

    private FlagLists() {
    }
}
