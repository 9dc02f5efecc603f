package unnamed;

/** Stand-in for the renamed helper that turns a dynamicMethod op (ordinal + 1) back into the ordinal. */
public final class MethodIndex {
    private MethodIndex() {
    }

    public static int toIndex(int method) {
        return method - 1;
    }
}
