// Stands in for Ktor's renamed routing handler receiver (RoutingContext).
package unnamed

typealias ConnectRequest = io.ktor.server.routing.RoutingContext
