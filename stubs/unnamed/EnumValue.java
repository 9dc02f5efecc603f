package unnamed;

/**
 * Stand-in for the generated enum MappedEnumList maps numbers to. Its constants are not in the first
 * commit, so every number maps to none and reads as UNKNOWN.
 */
public enum EnumValue {
    UNKNOWN;

    public static EnumValue fromNumber(int number) {
        return null;
    }
}
