/*
 * Decorates another ScrollSpec by subtracting an integer offset, read afresh on each call, from
 * its inputs before delegating.
 */
package unnamed;

public final class DirectionalOffsetAdjuster implements ScrollSpec {
    public final ValueSupplier offsetProvider;
    public final ck4 direction;
    public final boolean rtlAware;
    public final ScrollSpec delegate;

    public DirectionalOffsetAdjuster(ValueSupplier var1, ck4 var2, boolean var3, ScrollSpec var4) {
        this.offsetProvider = var1;
        this.direction = var2;
        this.rtlAware = var3;
        this.delegate = var4;
    }

    @Override
    public float computeOffset(float var1, float var2, float var3) {
        int var5 = ((Number) this.offsetProvider.invoke()).intValue();
        int var4 = this.direction == ck4.Rtl ? 1 : 0;
        // The first value is shifted only when the direction is not Rtl or when rtlAware is set,
        // and the third is shifted always. With offset 10, Rtl and not aware, (50, v, 200) becomes
        // (50, v, 190).
        if (this.rtlAware || var4 == 0) {
            var1 -= (float) var5;
        }

        return this.delegate.computeOffset(var1, var2, var3 - (float) var5);
    }
}
