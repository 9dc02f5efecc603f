// Stand-in for a renamed library state object whose pending flag is cleared under its lock.
package unnamed;

public class SyncState {
    public final Object lock = new Object();
    public boolean pending;
}
