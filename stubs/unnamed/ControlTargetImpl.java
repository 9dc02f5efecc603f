package unnamed;

/** Stand-in for media3's BasePlayer: the common base of players, answering which commands they support. */
public abstract class ControlTargetImpl implements ControlTarget, PlayerHandle {
    public final boolean supportsCommand(int command) {
        return isCommandAvailable(command);
    }
}
