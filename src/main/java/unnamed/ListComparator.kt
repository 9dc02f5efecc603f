package unnamed

/** The orders the stores keep their lists in: 0 files largest first, 2 found servers by address, 10 files by name. */
class ListComparator(private val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = when (kind) {
        0 -> (b as FileEntry).size.compareTo((a as FileEntry).size)
        2 -> (a as DiscoveredServer).address.compareTo((b as DiscoveredServer).address)
        else -> String.CASE_INSENSITIVE_ORDER.compare((a as FileEntry).name, (b as FileEntry).name)
    }
}

typealias EntryComparator = ListComparator
typealias SelectEvent = DiscoveredServer

object ListOperations {
    /** The discovery state with [servers] as the servers found (3: the other fields kept). */
    @JvmStatic
    fun copyWith(state: DiscoveryState?, servers: List<DiscoveredServer>, mask: Int): DiscoveryState =
        (state ?: DiscoveryState()).copy(servers = servers)
}
