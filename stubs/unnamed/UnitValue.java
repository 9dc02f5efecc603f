package unnamed;

/** Stand-in for kotlin.Unit under the name UnitValue: the same single value as iv8. */
public final class UnitValue {
    public static final iv8 INSTANCE = iv8.a;

    private UnitValue() {
    }
}
