// Stand-in for the Google ads SDK's precision-type enum kept as an int (1 to 4): its name.
package unnamed;

public final class PrecisionTypeNames {
    private static final String[] NAMES = {"UNKNOWN", "ESTIMATED", "PUBLISHER_PROVIDED", "PRECISE"};

    private PrecisionTypeNames() {
    }

    public static String nameOf(int precisionType) {
        return precisionType >= 1 && precisionType <= NAMES.length ? NAMES[precisionType - 1] : "null";
    }
}
