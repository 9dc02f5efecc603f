package unnamed;

/** Stand-in for the Compose runtime's composition observer state: the composition being composed and whether it may pause. */
public class TrackerState {
    public SlotOwner owner;
    public boolean paused;
}
