// Stand-in for the ad-quality SDK's renamed argument-list helper: the argument at an index, as the given type.
package unnamed;

import java.util.ArrayList;

public final class ArgLists {
    private ArgLists() {
    }

    public static Object argAt(ArrayList args, int index, Class type) {
        return type.cast(args.get(index));
    }
}
