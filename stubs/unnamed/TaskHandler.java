package unnamed;

/** Stand-in for the renamed base of a library task handler that runs one piece of work. */
public abstract class TaskHandler {
    public abstract void execute();
}
