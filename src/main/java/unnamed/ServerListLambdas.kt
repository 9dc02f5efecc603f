package unnamed

/** The servers found on the network, a row each; a click picks one. */
class ServerListLambdas(private val kind: Int, private val discovery: DiscoveryState, private val onServerClick: (Any?) -> Unit) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        for (server in discovery.servers) {
            (scope as LazyListBuilder).item(server.address, { _: Any?, composer: UiComposer, _: Int ->
                DiscoveredServerRow(server, { onServerClick(server) }, composer, 0)
            })
        }
    }
}
