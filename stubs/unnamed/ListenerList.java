package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/** Stand-in for the tracing library's list of trace listeners (each told when a new trace starts). */
public final class ListenerList extends CopyOnWriteArrayList<Runnable> {
}
