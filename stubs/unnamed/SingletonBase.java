package unnamed;

/** Stand-in for the renamed base class of a library's singleton marker objects. */
public abstract class SingletonBase {
}
