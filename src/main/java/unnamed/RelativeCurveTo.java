/*
 * Immutable path command that holds three relative coordinate pairs and passes 2 to k66. It
 * compares, hashes and prints by value over all six floats.
 */
package unnamed;

public final class RelativeCurveTo extends k66 {
    public final float dx1;
    public final float dy1;
    public final float dx2;
    public final float dy2;
    public final float dx3;
    public final float dy3;

    public RelativeCurveTo(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        super(2);
        this.dx1 = dx1;
        this.dy1 = dy1;
        this.dx2 = dx2;
        this.dy2 = dy2;
        this.dx3 = dx3;
        this.dy3 = dy3;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RelativeCurveTo)) {
            return false;
        } else {
            RelativeCurveTo curve = (RelativeCurveTo)other;
            // Float.compare makes NaN equal to NaN and treats 0.0f and -0.0f as different, which
            // keeps equals consistent with Float.hashCode.
            if (Float.compare(this.dx1, curve.dx1) != 0) {
                return false;
            } else if (Float.compare(this.dy1, curve.dy1) != 0) {
                return false;
            } else if (Float.compare(this.dx2, curve.dx2) != 0) {
                return false;
            } else if (Float.compare(this.dy2, curve.dy2) != 0) {
                return false;
            } else if (Float.compare(this.dx3, curve.dx3) != 0) {
                return false;
            } else {
                return Float.compare(this.dy3, curve.dy3) == 0;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Folds the six coordinates in field order, each multiplied by 31, over the same fields
        // that equals compares.
        int result = Float.hashCode(this.dx1);
        int hash = Format.hashStep(this.dy1, result * 31, 31);
        hash = Format.hashStep(this.dx2, hash, 31);
        hash = Format.hashStep(this.dy2, hash, 31);
        hash = Format.hashStep(this.dx3, hash, 31);
        return hash + Float.hashCode(this.dy3);
    }

    @Override
    public final String toString() {
        return "RelativeCurveTo(dx1=" + this.dx1 + ", dy1=" + this.dy1 + ", dx2=" + this.dx2 + ", dy2=" + this.dy2 + ", dx3=" + this.dx3 + ", dy3=" + this.dy3 + ")";
    }
}
