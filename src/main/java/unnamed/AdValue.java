/*
 * Immutable value pairing a micro-unit amount with a currency code and a nonzero precision type.
 * Equality covers all three fields, and hashCode mixes the same three, so equal values hash alike.
 */
package unnamed;

public final class AdValue {
    public final int precisionType;
    public final long valueMicros;
    public final String currencyCode;

    public AdValue(String currencyCode, int precisionType, long valueMicros) {
        if (precisionType == 0) {
            // Throwing null raises a NullPointerException, so a zero precisionType is rejected;
            // currencyCode is stored unchecked, and equals and hashCode dereference it.
            throw null;
        } else {
            this.precisionType = precisionType;
            this.valueMicros = valueMicros;
            this.currencyCode = currencyCode;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof AdValue) {
                AdValue adValue = (AdValue) other;
                if (precisionType == adValue.precisionType
                        && valueMicros == adValue.valueMicros
                        && currencyCode.equals(adValue.currencyCode)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The precision type is first mapped through PrecisionTypes.ordinalOf and scaled by 31,
        // then combined with valueMicros by PathJoiner.mixLong; the currency hash is added last.
        int partial = PathJoiner.mixLong(PrecisionTypes.ordinalOf(precisionType) * 31, 31, valueMicros);
        return currencyCode.hashCode() + partial;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("AdValue(precisionType=");
        builder.append(PrecisionTypeNames.nameOf(precisionType));
        builder.append(", valueMicros=");
        builder.append(valueMicros);
        return Builders.finishWith(", currencyCode=", currencyCode, ")", builder);
    }
}
