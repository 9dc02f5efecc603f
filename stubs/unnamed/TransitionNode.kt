// Stand-in for the Compose transition node: [host] gives the transition's state, [currentValue] its current one.
package unnamed

import androidx.compose.runtime.MutableState

class TransitionNode(@JvmField val host: Host, @JvmField val currentValue: MutableState<Any?>) {
    fun interface Host {
        fun readState(): Any?
    }
}
