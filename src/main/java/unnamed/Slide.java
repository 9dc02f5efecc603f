/*
 * Value pairing a slide-offset function with its motion spec. equals, hashCode and toString cover
 * both fields.
 */
package unnamed;

public final class Slide {
    public final ArgHandler slideOffset;
    public final MotionSpec animationSpec;

    public Slide(ArgHandler slideOffset, MotionSpec animationSpec) {
        this.slideOffset = slideOffset;
        this.animationSpec = animationSpec;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Slide)) {
            return false;
        }
        Slide s = (Slide) other;
        if (!Equality.areEqual(slideOffset, s.slideOffset)) {
            return false;
        }
        if (!Equality.areEqual(animationSpec, s.animationSpec)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the two fields as animationSpec's hash plus 31 times slideOffset's hash, so
        // Slides that are equal under equals hash alike.
        return animationSpec.hashCode() + (slideOffset.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Slide(slideOffset=" + slideOffset + ", animationSpec=" + animationSpec + ")";
    }
}
