/*
 * Runs one of several suspend routines on a receiver, chosen by mode: 0 repeats a pointer block
 * for each gesture, 1 reports a press and its release, 2 emits supplied items, and any other mode
 * records how a gesture ended in a holder. Each branch casts the captured values to the types it
 * needs, so a mode paired with the wrong captures fails when invoke runs.
 */
package unnamed

import java.util.concurrent.CancellationException

// Several suspend blocks in one class; [mode] picks the block, [first] and [second] hold what it captured.
internal class StateSuspendLambda(
    private val first: Any?,
    private val second: Any?,
    private val mode: Int,
) : suspend (Any?) -> Unit {

    /**
     * Leaves first null, which suits modes 1 and 2 because only they never read first.
     */
    constructor(second: Any?, mode: Int) : this(null, second, mode)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(receiver: Any?) {
        when (mode) {
            0 -> {
                // Runs the block once per gesture while the context stays active.
                val scope = receiver as PointerScope
                val context = first as JobContext
                val block = second as suspend (PointerScope) -> Unit
                while (isContextActive(context)) {
                    try {
                        block(scope)
                        awaitAllUp(scope, EventPass.Final)
                    } catch (e: CancellationException) {
                        // A cancellation while the context is still active only abandons the
                        // current gesture: it waits for all pointers to lift, and then the loop
                        // starts again.
                        if (!isContextActive(context)) {
                            throw e
                        }
                        awaitAllUp(scope, EventPass.Final)
                    }
                }
            }

            1 -> {
                // Reports a press and waits until the pressing pointer is lifted.
                val scope = receiver as PointerScope
                val listener = second as PressListener
                val down = awaitFirstPress(scope)
                val downTime = down.uptime
                listener.onPress()
                do {
                    val event = scope.awaitEvent(EventPass.Main)
                    // Only the pointer from the first press counts, so other pointers going down
                    // or up don't end the wait.
                    val stillPressed = event.changes.any { it.id == down.id && it.pressed }
                } while (stillPressed)
                listener.onRelease()
            }

            2 -> {
                // Emits values until the supplier returns null.
                val scope = receiver as ItemScope
                val next = second as () -> Any?
                var item = next()
                // If the supplier returns null on its first call, nothing is emitted.
                while (item != null) {
                    scope.emit(item)
                    item = next()
                }
            }

            else -> {
                // Waits for all pointers to be released, or for the gesture to end otherwise.
                val scope = receiver as PointerScope
                val holder = second as ResultHolder
                while (true) {
                    val event = scope.awaitEvent(first as EventPass)
                    val changes = event.changes
                    // The release check runs first, so an event whose pointers are all released
                    // ends as released even if some changes are consumed.
                    if (changes.all { isReleased(it) }) {
                        holder.value = GestureReleased(changes[0])
                        return
                    }
                    if (event.type == 2) {
                        holder.value = GestureExited
                        return
                    }
                    if (changes.any { it.isConsumed() || isOutside(it, scope.layout.size, scope.touchPadding()) }) {
                        holder.value = GestureCancelled
                        return
                    }
                    // A consumption seen in the Final pass also cancels; otherwise the loop waits
                    // again in the pass given by first.
                    val finalEvent = scope.awaitEvent(EventPass.Final)
                    if (finalEvent.changes.any { it.isConsumed() }) {
                        holder.value = GestureCancelled
                        return
                    }
                }
            }
        }
    }
}
