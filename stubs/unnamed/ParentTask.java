package unnamed;

/** Stand-in for a parent kotlinx Job (whose children ListenerBroadcaster cancels and joins). */
public interface ParentTask extends Task {
}
