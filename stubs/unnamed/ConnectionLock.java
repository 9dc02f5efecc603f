// Stand-in for Room's renamed exclusive-lock pair: an in-process lock per database name and, where asked, a
// file lock beside the database.
package unnamed;

import java.util.HashMap;
import java.util.concurrent.locks.ReentrantLock;

public final class ConnectionLock {
    private static final HashMap<String, ReentrantLock> LOCKS = new HashMap<>();
    public final ReentrantLock lock;
    public final DatabaseFileLock fileLock;

    public ConnectionLock(String name, boolean fileLocking) {
        synchronized (LOCKS) {
            this.lock = LOCKS.computeIfAbsent(name, key -> new ReentrantLock());
        }
        this.fileLock = fileLocking ? new DatabaseFileLock(name + ".lck") : null;
    }
}
