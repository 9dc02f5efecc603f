package unnamed;

/** Stand-in for a renamed library settings object, built with a kind number. */
public final class hh5 {
    public final int a;

    public hh5(int kind) {
        this.a = kind;
    }
}
