package unnamed;

/** Stands in for the data store's renamed host: completes once the store's first write has landed. */
public class StoreHost {
    public volatile boolean completed;

    public synchronized void complete() {
        completed = true;
        notifyAll();
    }
}
