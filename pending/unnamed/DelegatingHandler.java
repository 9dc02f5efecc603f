/*
 * Adapts a fixed set of list-rendering arguments into a two-argument callback: each invoke casts
 * the first argument and forwards the stored items, flag, handlers and filter to
 * ListSection.render, together with a flags value computed from a constant. Both switch branches
 * do the same work, so kind does not change the outcome.
 */
package unnamed;

import java.util.List;

public final class DelegatingHandler implements SuspendFunction2 {
    public final List items;
    public final boolean flag;
    public final ArgHandler first;
    public final ArgHandler second;
    public final ValueSupplier filter;
    public final int kind;

    public DelegatingHandler(List var1, boolean var2, ArgHandler var3, ArgHandler var4, ValueSupplier var5, int var6, int var7) {
        this.kind = var7;
        this.items = var1;
        this.flag = var2;
        this.first = var3;
        this.second = var4;
        this.filter = var5;
    }

    @Override
    public final Object invoke(Object var1, Object var2) {
        iv8 var5;
        switch (this.kind) {
            case 0:
                ud3 var6 = (ud3)var1;
                ((Integer)var2).getClass();
                // The flags passed to render come from ChangedFlags.update on the constant 24577,
                // not from the incoming Integer.
                int var3 = ChangedFlags.update(24577);
                ListSection.render(this.items, this.flag, this.first, this.second, this.filter, var6, var3);
                var5 = iv8.a;
                return var5;
            default:
                ud3 var8 = (ud3)var1;
                ((Integer)var2).getClass();
                int var4 = ChangedFlags.update(24577);
                ListSection.render(this.items, this.flag, this.first, this.second, this.filter, var8, var4);
                var5 = iv8.a;
                return var5;
        }
    }
}
