package unnamed;

/** Stand-in for the GMS Task implementation class that completion listeners cast to (for its canceled flag). */
public class EventImpl extends PendingTask {
}
