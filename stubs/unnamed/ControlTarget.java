package unnamed;

/** Stand-in for media3's Player as the settings menu holds it. */
public interface ControlTarget {
    boolean isCommandAvailable(int command);
}
