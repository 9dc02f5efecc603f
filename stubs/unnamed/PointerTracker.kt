// Stand-in for the Compose node that reports which interactions are ongoing, as flags, to [listener].
package unnamed

class PointerTracker(@JvmField val listener: Listener) {
    fun interface Listener {
        fun onFlagsChanged(flags: Int)
    }
}
