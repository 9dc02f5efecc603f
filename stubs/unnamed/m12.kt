// Stand-in for Compose reference registry (m12): p maps entries to counters.
package unnamed

class m12 {
    @JvmField val p = HashMap<Any?, l12>()
}
