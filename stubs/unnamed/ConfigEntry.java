package unnamed;

/** Stands in for the phenotype library's registered config package: the flag store an update invalidates. */
public final class ConfigEntry {
    public final Store store = new Store();

    /** The package's cached flags; invalidating counts a generation so the next read loads them anew. */
    public static final class Store {
        public volatile int generation;

        public synchronized void invalidate() {
            generation++;
        }
    }
}
