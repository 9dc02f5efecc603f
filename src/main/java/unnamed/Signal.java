/*
 * Value type for a name, a code and a long address, compared field by field, with a hash built
 * from the same three fields.
 */
package unnamed;

public final class Signal extends AbstractSignal {
    public final String name;

    public final String code;

    public final long address;

    public Signal(String name, String code, long address) {
        this.name = name;
        this.code = code;
        this.address = address;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (obj instanceof AbstractSignal) {
            // Any AbstractSignal is cast straight to Signal before its fields are compared.
            Signal rhs = (Signal) (AbstractSignal) obj;
            return this.name.equals(rhs.name)
                    && this.code.equals(rhs.code)
                    && this.address == rhs.address;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        int result = 1000003;
        // Each string hash is xored into the running value and then multiplied by 1000003, so
        // field order affects the result.
        result = (result ^ this.name.hashCode()) * 1000003;
        result = (result ^ this.code.hashCode()) * 1000003;
        // The address is folded to 32 bits by xoring its high and low halves: 0x100000002 folds to
        // 1 ^ 2 = 3 before being xored into result.
        return (int) ((address >>> 32) ^ address) ^ result;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("Signal{name=").append(this.name)
                .append(", code=").append(this.code)
                .append(", address=");
        return TextBuilders.appendLongAndFinish(this.address, "}", sb);
    }
}
