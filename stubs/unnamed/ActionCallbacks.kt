// Stand-in for the renamed Compose MutableInteractionSource: interactions sent to it go out on its flow.
package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

class ActionCallbacks {
    @JvmField val interactions = MutableSharedFlow<jy3>(extraBufferCapacity = 16)

    suspend fun onEvent(event: jy3) = interactions.emit(event)
}
