package unnamed;

/** Stand-in for the renamed target a library forwarding wrapper hands its calls on to. */
public interface Delegate {
}
