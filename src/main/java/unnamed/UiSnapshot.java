package unnamed;

/** A list screen's state as its sort reads it: the entries shown. */
public interface UiSnapshot {
    java.util.List entries();
}
