package unnamed;

/** Stand-in for the renamed index helpers of kotlin's reversed-list view (ArrayListAdapter). */
public final class IndexMapping {
    private IndexMapping() {
    }

    /** An element index of the reversed view as an index of the underlying list. */
    public static int toListIndex(int index, java.util.List view) {
        int last = view.size() - 1;
        if (index < 0 || index > last) {
            throw new IndexOutOfBoundsException("Element index " + index + " must be in range [0.." + last + "].");
        }
        return last - index;
    }

    /** A position (0..size) of the reversed view as a position of the underlying list. */
    public static int toInsertIndex(int index, java.util.List view) {
        int size = view.size();
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("Position index " + index + " must be in range [0.." + size + "].");
        }
        return size - index;
    }
}
