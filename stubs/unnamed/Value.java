// Stand-in for the ad-quality SDK's renamed expression value: true unless null, false, zero or empty.
package unnamed;

public class Value {
    public final Object value;

    public Value(Object value) {
        this.value = value;
    }

    public boolean isTrue() {
        if (value instanceof Boolean) return (Boolean) value;
        if (value instanceof Number) return ((Number) value).doubleValue() != 0.0d;
        if (value instanceof CharSequence) return ((CharSequence) value).length() != 0;
        return value != null;
    }
}
