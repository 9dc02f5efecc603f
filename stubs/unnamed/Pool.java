package unnamed;

/** Stand-in for the renamed bounded cache the saved-state registry keeps (its capacity). */
public final class Pool {
    public final int capacity;

    public Pool(int capacity) {
        this.capacity = capacity;
    }
}
