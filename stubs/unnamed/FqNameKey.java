package unnamed;

import kotlin.reflect.jvm.internal.impl.name.Name;

/** Stand-in for kotlin-reflect's Name (one segment of a qualified name); it hands on to the real one. */
public final class FqNameKey {
    public final Name real;

    public FqNameKey(Name real) {
        this.real = real;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FqNameKey && real.equals(((FqNameKey) other).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
