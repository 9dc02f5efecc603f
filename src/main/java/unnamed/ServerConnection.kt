package unnamed

import kotlinx.coroutines.sync.Mutex

/** A saved server's store as NetworkLocationStore caches it; mutex serialises the operations on its one connection. */
class ServerConnection(@JvmField val remote: RemoteStore) {
    @JvmField val mutex = Mutex()
}

/** NetworkLocationStore is the registry of open connections that ConnectionCleanup empties. */
typealias ConnectionRegistry = NetworkLocationStore
