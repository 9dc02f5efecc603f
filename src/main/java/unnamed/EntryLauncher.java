/*
 * Fans one incoming call out to every entry of the map held in field c, launching one task per
 * entry on the scope in field b through z0a.I. The two a overloads differ only in request type and
 * the task class they build.
 */
package unnamed;

import ads_mobile_sdk.ec3;
import ads_mobile_sdk.i01;
import ads_mobile_sdk.i2;
import ads_mobile_sdk.mq;
import ads_mobile_sdk.ub3;

import java.util.Map;
import java.util.Set;

public final class EntryLauncher extends ym6 implements gp9 {
    @Override
    public final Object a(ec3 session, i2 request, p17 response, mo1 continuation) {
        // Each yk task gets the entry's key and value plus the session, request and response, and
        // the method returns iv8.a after the loop.
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.c).entrySet()) {
            dq9 value = (dq9) entry.getValue();
            nq1 scope = (nq1) this.b;
            yk task = new yk((String) entry.getKey(), value, null, session, request, response);
            scope.getClass();
            z0a.I(scope, ll2.a, null, new yf6(task, null, 2), 2);
        }
        return iv8.a;
    }

    @Override
    public final Object a(i01 request, p17 response, mo1 continuation) {
        // The same fan-out for the i01 request, building an mq task per entry.
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.c).entrySet()) {
            dq9 value = (dq9) entry.getValue();
            nq1 scope = (nq1) this.b;
            mq task = new mq((String) entry.getKey(), value, null, request, response, 1);
            scope.getClass();
            z0a.I(scope, ll2.a, null, new yf6(task, null, 2), 2);
        }
        return iv8.a;
    }

    /**
     * Passes scope, map and callback unchanged to the ym6 constructor.
     */
    public EntryLauncher(nq1 scope, Map map, ub3 callback) {
        super(scope, map, callback);
    }
}
