/*
 * Wraps a pointer move according to kind and passes it to the host's action callbacks, if there
 * are any.
 */
package unnamed

class ReadRequestCollector(
    private val host: RequestHost,
    private val input: PointerMove,
    private val kind: Int,
) {
    suspend fun collectRequest() {
        // With no callbacks set, no event is built or sent.
        val cb = host.actionCallbacks ?: return
        val event = when (kind) {
            0, 1 -> PointerOutEnd(input)
            2 -> input
            else -> PointerOutDelta(input)
        }
        cb.onEvent(event)
    }
}
