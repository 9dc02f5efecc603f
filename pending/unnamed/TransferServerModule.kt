// New with the transfer area (not of the first commit): waits here with BranchedFunction, whose case 12 it installs.
package unnamed

import io.ktor.server.application.Application
import io.ktor.server.routing.Routing
import io.ktor.server.routing.routing
import kotlin.coroutines.Continuation

/** The transfer server's Ktor module (the start builds [kind] 2): the routes of BranchedFunction case 12 for the
 * routes holder, the credentials in force and the share. */
class TransferServerModule(
    private val routes: FileWebRoutes,
    private val credentials: AccessCredentials,
    private val config: TransferConfig,
    completion: Continuation<*>?,
    private val kind: Int,
) : Function1<Application, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(application: Application) {
        application.routing(BranchedFunction(12, routes, credentials, config) as Routing.() -> Unit)
    }
}
