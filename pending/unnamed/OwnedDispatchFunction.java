/*
 * Routes result callbacks to the PermissionController given at construction. Uri results go to
 * handleUri, activity outcomes trigger recheck, and a map of grant results updates the
 * controller's denial count and pushes a mapped state into its state holder. Kinds 0 and 4 behave
 * alike, as do kinds 1 and 3.
 */
package unnamed;

import android.net.Uri;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class OwnedDispatchFunction implements ArgHandler {
    /**
     * Every branch of invoke acts on this controller.
     */
    public final PermissionController owner;
    public final int kind;

    public OwnedDispatchFunction(PermissionController var1, int var2) {
        this.kind = var2;
        this.owner = var1;
    }

    @Override
    public final Object invoke(Object var1) {
        iv8 var4 = iv8.a;
        PermissionController var3 = this.owner;
        Iterator var5;
        boolean var6;
        PermissionState var7;
        ny7 var8;
        switch (this.kind) {
            case 0:
                var3.handleUri((Uri) var1);
                return var4;
            case 1:
                ((ActivityOutcome) var1).getClass();
                var3.recheck();
                return var4;
            case 2:
                // If any value in the map is true, the denial count resets and the mapper gets
                // false. Otherwise the count grows and the mapper gets true once the count reaches
                // 2, so the second all-denied result in a row is the first to report true.
                Map var2 = (Map) var1;
                PermissionStateMapper var9 = var3.stateMapper;
                var8 = var3.state;
                Iterable var10 = (Iterable) var2.values();
                // An empty map skips the loop and counts as a denial.
                if (!(var10 instanceof Collection) || !((Collection) var10).isEmpty()) {
                    var5 = var10.iterator();

                    while (var5.hasNext()) {
                        boolean var11 = (Boolean) var5.next();
                        if (var11) {
                            // any true value resets the counter
                            var3.denialCount = 0;
                            var7 = var9.map(false);
                            var8.getClass();
                            var8.l((Object) null, var7);
                            return var4;
                        }
                    }
                }

                var3.denialCount++;
                var6 = var3.denialCount >= 2;

                var7 = var9.map(var6);
                var8.getClass();
                var8.l((Object) null, var7);
                return var4;
            case 3:
                ((ActivityOutcome) var1).getClass();
                var3.recheck();
                return var4;
            default:
                var3.handleUri((Uri) var1);
                return var4;
        }
    }
}
