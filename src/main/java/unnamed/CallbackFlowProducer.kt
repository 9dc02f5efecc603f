/*
 * Builds a channel-backed flow that runs its producer block and then requires the channel to be
 * closed for sending, throwing IllegalStateException otherwise. Overriding copyWith keeps this
 * check when the flow is rebuilt with a new context, capacity or overflow policy. The opt-in is
 * needed because ChannelFlow is an internal coroutines API.
 */
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.internal.ChannelFlow

class CallbackFlowProducer<T>(
    @JvmField val block: suspend ProducerScope<T>.() -> Unit,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow
) : ChannelFlowBuilder<T>(block, context, capacity, onBufferOverflow) {
    override suspend fun collectFlow(scope: ProducerScope<T>) {
        // The superclass runs the producer block here, so the check below sees the channel state
        // after the block returns.
        super.collectFlow(scope)
        // The block must not return while the channel is still open for sending
        if (scope.isClosedForSend) return
        throw IllegalStateException(
            "'awaitClose { yourCallbackOrListener.cancel() }' should be used in the end of callbackFlow block.\n" +
                    "Otherwise, a callback/listener may leak in case of external cancellation.\n" +
                    "See callbackFlow API documentation for the details."
        )
    }

    /**
     * Rebuilding as this class rather than the base builder keeps the closed-channel check.
     */
    override fun copyWith(
        context: CoroutineContext,
        capacity: Int,
        onBufferOverflow: BufferOverflow
    ): ChannelFlow<T> = CallbackFlowProducer(block, context, capacity, onBufferOverflow)

}
