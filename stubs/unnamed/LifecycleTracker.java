package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for androidx LifecycleRegistry: the owner's current state, moved by events and told to observers. */
public class LifecycleTracker {
    public final LifecycleHost host;
    public final List<StateChangeObserver> observers = new ArrayList<>();
    public LifecycleStage currentState = LifecycleStage.INITIALIZED;

    public LifecycleTracker(LifecycleHost host) {
        this.host = host;
    }

    /** The form the ads SDK builds around the application; it has no lifecycle host. */
    public LifecycleTracker(android.app.Application application) {
        this.host = null;
    }

    public void subscribe(StateChangeObserver observer) {
        observers.add(observer);
    }

    public void unsubscribe(StateChangeObserver observer) {
        observers.remove(observer);
    }

    public void handleEvent(LifecycleEventType event) {
        currentState = event.targetState;
        for (StateChangeObserver observer : new ArrayList<>(observers)) {
            observer.onStateChanged(host, event);
        }
    }
}
