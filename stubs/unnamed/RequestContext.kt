// Stands in for Ktor's renamed routed call (RoutingCall) the transfer handlers serve.
package unnamed

typealias RequestContext = io.ktor.server.routing.RoutingCall
