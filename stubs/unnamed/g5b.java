package unnamed;

/** Stand-in for a renamed library constant holder: one int value fixed at construction (here a pool size). */
public final class g5b {
    public final int a;

    public g5b(int value) {
        this.a = value;
    }
}
