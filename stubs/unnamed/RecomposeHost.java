package unnamed;

/** Stand-in for the Compose runtime's ComposerImpl fields a nested recompose swaps out and restores. */
public class RecomposeHost {
    public final TrackerState tracker = new TrackerState();
    public HostContext context;
    public int[] invalidGroups;
    public ChangeSet pendingChanges;
}
