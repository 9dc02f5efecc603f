package unnamed;

import kotlin.reflect.jvm.internal.impl.name.FqName;

/**
 * Stand-in for kotlin-reflect's FqName under the name the decompiled code gives it; it hands on to the
 * real one. unsafe.fqName is the dotted text, "" for the root package.
 */
public final class QualifiedName {
    public final FqName real;
    public final Unsafe unsafe;

    public QualifiedName(String fqName) {
        this(new FqName(fqName));
    }

    public QualifiedName(FqName real) {
        this.real = real;
        this.unsafe = new Unsafe(real);
    }

    public QualifiedName child(FqNameKey name) {
        return new QualifiedName(real.child(name.real));
    }

    public QualifiedName parent() {
        return new QualifiedName(real.parent());
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof QualifiedName && real.equals(((QualifiedName) other).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }

    @Override
    public String toString() {
        return real.toString();
    }

    /** Stand-in for FqNameUnsafe, the unchecked form of the name. */
    public static final class Unsafe {
        public final String fqName;
        private final FqName real;

        Unsafe(FqName real) {
            this.real = real;
            this.fqName = real.asString();
        }

        public boolean isRoot() {
            return real.isRoot();
        }

        public FqNameKey shortName() {
            return new FqNameKey(real.shortName());
        }
    }
}
