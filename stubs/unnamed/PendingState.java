package unnamed;

/** Stand-in for kotlinx's NotCompleted state marker, as SuspendHandle.getState reports it. */
public final class PendingState {
    public static final PendingState INSTANCE = new PendingState();

    private PendingState() {
    }
}
