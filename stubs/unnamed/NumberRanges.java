package unnamed;

/** Stand-in for Kotlin's ranges helpers (coerceIn) under their renamed facade. */
public final class NumberRanges {
    private NumberRanges() {
    }

    public static int coerceIn(int value, int minimum, int maximum) {
        if (minimum > maximum) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximum + " is less than minimum " + minimum + ".");
        }
        return value < minimum ? minimum : Math.min(value, maximum);
    }
}
