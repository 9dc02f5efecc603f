package unnamed;

/** Stand-in for Kotlin's lambda base class (kotlin.jvm.internal.Lambda) under its renamed name: holds the arity. */
public abstract class LambdaBase extends kotlin.jvm.internal.Lambda<Object> {
    public LambdaBase(int arity) {
        super(arity);
    }
}
