package unnamed;

/** Stand-in for the renamed interface of a message that names its type. */
public interface Typed {
    TypeKey getType();
}
