package unnamed;

/** Stand-in for the Kotlin runtime's renamed kotlin.jvm.internal.Ref.ObjectRef: a variable that a lambda writes and its caller reads. */
public final class Holder {
    public Object value;

    public Holder(int kind) {
    }
}
