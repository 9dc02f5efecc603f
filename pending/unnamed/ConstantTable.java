/*
 * Holds shared converter instances that are created once, when the class loads. Each
 * TaggedConverter takes the value 22 plus a forward object and a reverse object. Each
 * PairedConverter takes only a forward and a reverse object. Static blocks and field initializers
 * run in the order they appear, so every instance is built before any field of the class can be
 * read. resolveOrFalse runs a StateConverter on a value and falls back to Boolean.FALSE.
 */
package unnamed;

/**
 * The class is abstract and has only static members, so callers read its fields and call its
 * helper without creating an instance.
 */
public abstract class ConstantTable {
    static {
        // The object built here is not stored in any field; whatever happens inside its
        // constructor happens once, at class load.
        new TaggedConverter(22, new ConvertFunction(0), new RevertFunction(8));
    }

    /**
     * Every TaggedConverter below passes the same leading 22. Each pairs one ConvertFunction or
     * ConvertHandler with one RevertFunction or RevertHandler, built from the integer argument
     * shown.
     */
    public static final TaggedConverter ATTRS_B = new TaggedConverter(22, new ConvertFunction(7), new RevertFunction(20));
    public static final TaggedConverter ATTRS_C = new TaggedConverter(22, new ConvertFunction(19), new RevertHandler(2));
    public static final TaggedConverter ATTRS_D = new TaggedConverter(22, new ConvertFunction(26), new RevertHandler(4));
    public static final TaggedConverter ATTRS_E = new TaggedConverter(22, new ConvertFunction(28), new RevertHandler(5));
    public static final TaggedConverter ATTRS_F = new TaggedConverter(22, new ConvertFunction(5), new RevertFunction(17));
    public static final TaggedConverter ATTRS_G = new TaggedConverter(22, new ConvertFunction(16), new RevertFunction(28));
    public static final TaggedConverter ATTRS_H = new TaggedConverter(22, new ConvertFunction(27), new RevertHandler(6));
    public static final TaggedConverter ATTRS_I = new TaggedConverter(22, new ConvertFunction(29), new RevertHandler(7));
    public static final TaggedConverter ATTRS_J = new TaggedConverter(22, new ConvertHandler(0), new RevertFunction(7));
    public static final TaggedConverter ATTRS_K = new TaggedConverter(22, new ConvertFunction(1), new RevertFunction(9));
    public static final TaggedConverter ATTRS_L = new TaggedConverter(22, new ConvertFunction(2), new RevertFunction(10));
    public static final TaggedConverter ATTRS_M = new TaggedConverter(22, new ConvertFunction(3), new RevertFunction(11));
    public static final TaggedConverter ATTRS_N = new TaggedConverter(22, new ConvertFunction(4), new RevertFunction(12));
    public static final TaggedConverter ATTRS_O = new TaggedConverter(22, new ConvertFunction(6), new RevertFunction(13));

    static {
        new TaggedConverter(22, new ConvertFunction(8), new RevertFunction(14));
    }

    public static final TaggedConverter ATTRS_Q = new TaggedConverter(22, new ConvertFunction(9), new RevertFunction(15));
    /**
     * PARSER_P reuses the existing default instances from SharedFunctions and Transform2 instead
     * of building new ones. The other PairedConverters each build their own pair.
     */
    public static final PairedConverter PARSER_P = new PairedConverter(SharedFunctions.CONVERT_DEFAULT, Transform2.REVERT_DEFAULT);
    public static final PairedConverter PARSER_Q = new PairedConverter(new ConvertFunction(10), new RevertFunction(16));
    public static final PairedConverter PARSER_R = new PairedConverter(new ConvertFunction(11), new RevertFunction(18));
    public static final PairedConverter PARSER_S = new PairedConverter(new ConvertFunction(12), new RevertFunction(19));
    public static final TaggedConverter ATTRS_T = new TaggedConverter(22, new ConvertFunction(13), new RevertFunction(21));
    public static final TaggedConverter ATTRS_U = new TaggedConverter(22, new ConvertFunction(14), new RevertFunction(22));
    public static final PairedConverter PARSER_V = new PairedConverter(new ConvertFunction(15), new RevertFunction(23));
    public static final PairedConverter PARSER_W = new PairedConverter(new ConvertFunction(17), new RevertFunction(24));
    public static final PairedConverter PARSER_X = new PairedConverter(new ConvertFunction(18), new RevertFunction(25));
    public static final TaggedConverter ATTRS_Y = new TaggedConverter(22, new ConvertFunction(20), new RevertFunction(26));
    public static final TaggedConverter ATTRS_Z = new TaggedConverter(22, new ConvertFunction(21), new RevertFunction(27));
    public static final TaggedConverter ATTRS_AA = new TaggedConverter(22, new ConvertFunction(22), new RevertFunction(29));

    public static final PairedConverter PARSER_B = new PairedConverter(new ConvertFunction(23), new RevertHandler(0));
    public static final PairedConverter PARSER_C = new PairedConverter(new ConvertFunction(24), new RevertHandler(1));
    public static final PairedConverter PARSER_D = new PairedConverter(new ConvertFunction(25), new RevertHandler(3));
    /**
     * Returns the conversion of value under resolver. It returns Boolean.FALSE when value is null
     * or when convert returns null, so the caller cannot tell the two cases apart. For example, a
     * null value gives FALSE without calling attrs at all.
     */
    public static final Object resolveOrFalse(Object value, StateConverter attrs, ConversionScope resolver) {
        if (value != null) {
            Object result = attrs.convert(resolver, value);
            if (result != null) return result;
        }
        return Boolean.FALSE;
    }
}
