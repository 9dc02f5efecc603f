// Stand-in for kotlinx's AbortFlowException: stops a collection early; [owner] is the collector that stopped it.
package unnamed

import kotlinx.coroutines.CancellationException

class StopFlowException(@JvmField val owner: Any?) : CancellationException("Flow was aborted, no more elements needed")
