// Stand-in for the renamed shared default that MultiModeHolder copies for its other kinds: an empty map and ten zeros.
package unnamed;

public final class Defaults {
    public static final MultiModeHolder DEFAULT = new MultiModeHolder(-1, new SparseArray2(), new long[10]);

    private Defaults() {
    }
}
