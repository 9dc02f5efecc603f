package unnamed;

/** Stand-in for the Compose runtime's callback scope: entered before a pooled slot is given back. */
public class CallbackScope {
    public int depth;

    public void enter() {
        depth++;
    }
}
