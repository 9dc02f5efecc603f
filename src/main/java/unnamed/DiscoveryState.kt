package unnamed

/** The network search's progress and the servers found. */
data class DiscoveryState(
    val searching: Boolean = false,
    val searched: Boolean = false,
    val servers: List<DiscoveredServer> = emptyList(),
)
