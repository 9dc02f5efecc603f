/*
 * Holds a white point as CIE xy chromaticity and converts it to XYZ with Y fixed at 1. Equality
 * and hashing compare the float bit patterns.
 */
package unnamed;

public final class WhitePoint {
    public final float chromaX;
    public final float chromaY;

    public WhitePoint(float chromaX, float chromaY) {
        this.chromaX = chromaX;
        this.chromaY = chromaY;
    }

    public final float[] toXYZ() {
        // X = x/y and Z = (1 - x - y)/y with Y = 1; for x=0.3127, y=0.3290 this gives about
        // [0.9505, 1, 1.0891]. A chromaY of zero yields infinities or NaN, not an exception.
        return new float[]{chromaX / chromaY, 1.0F, (1.0F - chromaX - chromaY) / chromaY};
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof WhitePoint)) {
            return false;
        } else {
            WhitePoint other = (WhitePoint) o;
            // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which keeps
            // equals consistent with Float.hashCode.
            if (Float.compare(chromaX, other.chromaX) != 0) {
                return false;
            }
            if (Float.compare(chromaY, other.chromaY) != 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Same as 31 * hash(x) + hash(y), so swapping x and y usually changes the hash.
        return Float.hashCode(chromaY) + ((Float.hashCode(chromaX)) * 31);
    }

    @Override
    public final String toString() {
        return "WhitePoint(x=" + chromaX + ", y=" + chromaY + ")";
    }
}
