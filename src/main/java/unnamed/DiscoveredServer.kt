package unnamed

/** A server the network search found: its address and, where it gave one, its name. */
data class DiscoveredServer(val address: String, val name: String?)
