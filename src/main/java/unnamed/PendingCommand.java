package unnamed;

/** A command a confirmation dialog runs: whether it may start now, and its work. */
public abstract class PendingCommand {
    public abstract boolean canLaunch();

    public abstract Object execute();
}
