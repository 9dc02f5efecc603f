package unnamed;

/** Stand-in for Kotlin's Ref.BooleanRef as this code names it: a boolean a lambda writes. */
public class BoolBox {
    public boolean value;
}
