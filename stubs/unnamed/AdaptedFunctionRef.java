package unnamed;

/**
 * Stand-in for kotlin's AdaptedFunctionReference (a reference to a function adapted to a function type)
 * under the name the decompiled code gives it: two references are equal when they name the same function.
 */
public abstract class AdaptedFunctionRef implements FunctionBase, java.io.Serializable {
    public final int arity;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;

    public AdaptedFunctionRef(int arity, Class owner, String name, String signature, int flags) {
        this.arity = arity;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }

    public int getArity() {
        return arity;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof AdaptedFunctionRef)) {
            return false;
        }
        AdaptedFunctionRef ref = (AdaptedFunctionRef) other;
        return arity == ref.arity && flags == ref.flags && owner.equals(ref.owner) && name.equals(ref.name) && signature.equals(ref.signature);
    }

    @Override
    public int hashCode() {
        return (owner.hashCode() * 31 + name.hashCode()) * 31 + signature.hashCode();
    }

    @Override
    public String toString() {
        return "function " + name;
    }
}
