/*
 * Receives move-in events for one path from FileObserver and hands each event's path, not its
 * event code, to every ArgHandler in listeners, in list order.
 */
package unnamed;

import android.os.FileObserver;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class FileWatcher extends FileObserver {
    public static final Object lock = new Object();
    public static final LinkedHashMap registry = new LinkedHashMap();
    /**
     * Copy-on-write, so onEvent iterates a snapshot and listeners changed during dispatch take
     * effect from the next event.
     */
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();

    public FileWatcher(String path) {
        // 128 = FileObserver.MOVED_TO
        super(path, 128);
    }

    @Override
    public final void onEvent(int event, String path) {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ((ArgHandler) it.next()).invoke(path);
        }
    }
}
