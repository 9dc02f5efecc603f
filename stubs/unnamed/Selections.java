package unnamed;

/** Stand-in for the collection builder the decompiled code calls to make a set of one key. */
public final class Selections {
    private Selections() {
    }

    public static java.util.Set<Object> single(int size, Object key) {
        return java.util.Collections.singleton(key);
    }
}
