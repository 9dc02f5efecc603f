// Stand-in for datatransport TransportContext (tb0): backend name, extras and priority.
package unnamed

data class tb0(@JvmField val backendName: String, @JvmField val extras: ByteArray?, @JvmField val priority: xh6)
