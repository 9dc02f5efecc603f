package unnamed;

/** Stand-in for protobuf-lite's IntArrayList: an int list read without boxing through getInt. */
public final class IntArrayList extends MutabilityGuardedList implements IntListSource {
    private final int[] values;

    public IntArrayList(int[] values) {
        this.values = values;
    }

    @Override
    public int getInt(int index) {
        return values[index];
    }

    @Override
    public Object get(int index) {
        return getInt(index);
    }

    @Override
    public int size() {
        return values.length;
    }
}
