package unnamed;

/** Stand-in for the renamed marker interface of a library configuration element. */
public interface ConfigElement {
}
