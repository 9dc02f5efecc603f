// Stand-in for kotlin-reflect's renamed type qualifiers of an enhanced Java signature (nullability, mutability).
package unnamed;

public final class Type2 {
    public final Object nullability;
    public final boolean mutable;

    public Type2(Object nullability, boolean mutable) {
        this.nullability = nullability;
        this.mutable = mutable;
    }
}
