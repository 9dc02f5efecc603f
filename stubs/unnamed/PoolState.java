package unnamed;

/** Stand-in for the Compose runtime's slot pool: its packed counter. */
public class PoolState {
    public final Object counter;

    public PoolState(BoundedCounter counter) {
        this.counter = counter;
    }
}
