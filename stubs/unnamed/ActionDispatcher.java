package unnamed;

/** Stand-in for the Compose toolkit's renamed lambda dispatcher (a numbered action, as the toolkit's switch classes hold). */
public final class ActionDispatcher {
    public final int action;

    public ActionDispatcher(int action) {
        this.action = action;
    }
}
