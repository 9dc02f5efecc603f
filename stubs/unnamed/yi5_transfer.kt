// Stands in for Ktor's renamed routing builders get (D) and post (O), taking the handler as the compiled
// suspend lambda object.
@file:JvmMultifileClass
@file:JvmName("yi5")

package unnamed

import io.ktor.server.routing.Route
import io.ktor.server.routing.RoutingContext
import io.ktor.server.routing.get
import io.ktor.server.routing.post

@Suppress("UNCHECKED_CAST")
fun D(route: Route, path: String, body: Function2<*, *, *>): Route =
    route.get(path, body as suspend RoutingContext.() -> Unit)

@Suppress("UNCHECKED_CAST")
fun O(route: Route, path: String, body: Function2<*, *, *>): Route =
    route.post(path, body as suspend RoutingContext.() -> Unit)
