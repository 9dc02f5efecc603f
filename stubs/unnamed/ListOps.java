package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Stand-in for Kotlin's collection extensions (CollectionsKt) under the name the decompiled code gives them. */
public final class ListOps {
    private ListOps() {
    }

    public static Object lastOrNull(List list) {
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    public static Object first(List list) {
        if (list.isEmpty()) {
            throw new java.util.NoSuchElementException("List is empty.");
        }
        return list.get(0);
    }

    /**
     * A negative count keeps every item here, while Kotlin's drop throws IllegalArgumentException
     * for it.
     */
    public static List drop(Iterable items, int count) {
        ArrayList result = new ArrayList();
        int index = 0;
        for (Object item : items) {
            if (index++ >= count) {
                result.add(item);
            }
        }
        return result;
    }

    public static ArrayList plus(Iterable items, Collection more) {
        ArrayList result = new ArrayList();
        for (Object item : items) {
            result.add(item);
        }
        result.addAll(more);
        return result;
    }
}
