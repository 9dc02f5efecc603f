/*
 * Value object pairing a density (a) with constraints packed in a long (b). equals and hashCode
 * use both fields, and a appends a vm0 built from the alignment to the given modifier.
 */
package unnamed;

public final class in0 implements fn0 {
    public final m52 a;
    public final long b;

    public in0(w28 density, long constraints) {
        // The constructor takes a w28 but stores it as an m52, so w28 must be an m52 subtype.
        this.a = density;
        this.b = constraints;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof in0) {
                in0 other = (in0) obj;
                // Constraints are compared with hm1.c rather than ==, so two in0 values are equal
                // only if that comparison agrees and the densities are equal.
                if (yz3.s(this.a, other.a) && hm1.c(this.b, other.b)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hashCode = this.a.hashCode();
        return Long.hashCode(this.b) + hashCode * 31;
    }

    @Override // unnamed.fn0
    public final yb5 a(yb5 modifier, ci0 alignment) {
        return modifier.p(new vm0(alignment));
    }

    public final String toString() {
        // hm1.m turns the packed long into readable text for the output.
        String constraints = hm1.m(this.b);
        StringBuilder sb = new StringBuilder("BoxWithConstraintsScopeImpl(density=");
        sb.append(this.a);
        sb.append(", constraints=");
        sb.append(constraints);
        sb.append(')');
        return sb.toString();
    }
}
