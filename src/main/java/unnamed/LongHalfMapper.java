/*
 * Applies an int mapper to one 32-bit half of a PackedSize and returns the result as a
 * PackedOffset in that same half, with the other half zero. Variants 0 and 2 work on the high
 * half. Variant 1 and any other value work on the low half.
 */
package unnamed;

public final class LongHalfMapper extends LambdaBase implements ArgHandler {
    public final int variant;
    public final ArgHandler $mapper;

    public LongHalfMapper(ArgHandler argHandler, int i) {
        super(1);
        this.variant = i;
        this.$mapper = argHandler;
    }

    @Override // unnamed.ArgHandler
    public final Object invoke(Object obj) {
        long shortValue;
        int i = this.variant;
        ArgHandler argHandler = this.$mapper;
        switch (i) {
            case 0:
                // For packedValue 0x0000000500000003 and an identity mapper, 5 goes in and
                // 0x0000000500000000 comes out.
                shortValue = ((long) ((Number) argHandler.invoke(
                        Integer.valueOf((int) (((PackedSize) obj).packedValue >> 32)))).intValue()) << 32;
                break;
            case 1:
                // The mask stops a negative result from sign-extending into the high half: a
                // mapped -1 becomes 0x00000000FFFFFFFF.
                shortValue = ((Number) argHandler.invoke(
                        Integer.valueOf((int) (((PackedSize) obj).packedValue & 0xFFFFFFFFL)))).intValue() & 0xFFFFFFFFL;
                break;
            case 2:
                shortValue = ((long) ((Number) argHandler.invoke(
                        Integer.valueOf((int) (((PackedSize) obj).packedValue >> 32)))).intValue()) << 32;
                break;
            default:
                shortValue = ((Number) argHandler.invoke(
                        Integer.valueOf((int) (((PackedSize) obj).packedValue & 0xFFFFFFFFL)))).intValue() & 0xFFFFFFFFL;
                break;
        }
        return new PackedOffset(shortValue);
    }
}
