// Stand-in for the Google ads SDK's precision-type enum kept as an int (1 to 4, 0 meaning none): its ordinal.
package unnamed;

public final class PrecisionTypes {
    private PrecisionTypes() {
    }

    public static int ordinalOf(int precisionType) {
        return precisionType - 1;
    }
}
