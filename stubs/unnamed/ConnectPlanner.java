package unnamed;

import java.net.InetSocketAddress;
import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.List;

/** Stands in for OkHttp's RoutePlanner: plans deferred by an earlier plan first, then one plan per route. */
public final class ConnectPlanner {
    public final Call owner = new Call();
    public final ArrayDeque<ConnectPlan> deferredPlans = new ArrayDeque<>();
    private final Iterator<InetSocketAddress> routes;
    private final int timeoutMillis;

    public ConnectPlanner(List<InetSocketAddress> routes, int timeoutMillis) {
        this.routes = routes.iterator();
        this.timeoutMillis = timeoutMillis;
    }

    public ConnectPlan nextPlan() throws java.io.IOException {
        if (!deferredPlans.isEmpty()) {
            return deferredPlans.removeFirst();
        }
        if (!routes.hasNext()) {
            throw new java.io.IOException("No route left");
        }
        return new ConnectPlan(routes.next(), timeoutMillis);
    }

    public boolean hasNextRoute(ConnectPlan failed) {
        return !deferredPlans.isEmpty() || routes.hasNext();
    }

    /** The call the planner works for; canceling it stops the search. */
    public static final class Call {
        public volatile boolean canceled;
    }
}
