package unnamed;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Stand-in for media3's ListenerSet: events queue up and reach every listener on flush, then onEvents with their numbers. */
public final class EventQueue {
    public final CopyOnWriteArrayList<PlaybackListener> listeners = new CopyOnWriteArrayList<>();
    private final List<Object> queued = new ArrayList<>();
    private final BitSet flags = new BitSet();

    public void add(PlaybackListener listener) {
        listeners.add(listener);
    }

    /** The event is a ShuffleEvent or null (a change the listeners learn from onEvents alone). */
    public void queue(int eventFlag, Object event) {
        flags.set(eventFlag);
        if (event != null) {
            queued.add(event);
        }
    }

    public void flush() {
        if (flags.isEmpty()) {
            return;
        }
        BitmaskFilter events = new BitmaskFilter(new BitSetHolder((BitSet) flags.clone()));
        List<Object> pending = new ArrayList<>(queued);
        queued.clear();
        flags.clear();
        for (PlaybackListener listener : listeners) {
            for (Object event : pending) {
                ((ShuffleEvent) event).deliver(listener);
            }
            listener.onEvents(events);
        }
    }
}
