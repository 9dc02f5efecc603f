/*
 * Runs as a suspend coroutine task whose mode depends on the constructor used. With a
 * ConnectionRegistry, it takes the cached client for the id out under the registry mutex, then
 * disconnects it under the client's own mutex. With a TaskScheduler, it waits until the scheduler
 * is ready, then swaps the scheduler's job for a new ScheduledTask.
 */
package unnamed

import ads_mobile_sdk.TaskScheduler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

class ConnectionCleanup private constructor(
    private val kind: Int,
    private val target: Any,
    private val id: Long,
) : suspend (CoroutineScope) -> Unit {

    constructor(id: Long, scheduler: TaskScheduler) : this(1, scheduler, id)

    constructor(id: Long, registry: ConnectionRegistry) : this(0, registry, id)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                // Removes the connection registered for the id and disconnects it.
                val registry = target as ConnectionRegistry
                // Removing under the registry lock lets only one caller obtain the entry; an
                // unknown id ends the task.
                val pending = registry.mutex.withLock {
                    registry.clientCache.remove(id)
                } ?: return
                pending.mutex.withLock {
                    try {
                        pending.remote.disconnect()
                    } catch (e: Throwable) {
                        // Disconnect failures are ignored.
                    }
                }
            }
            else -> {
                // Once ready, replaces the scheduled job unless the scheduler is closed.
                val scheduler = target as TaskScheduler
                scheduler.ready.await()
                scheduler.mutex.withLock {
                    if (!scheduler.closed.get()) {
                        // The previous job is cancelled first, so only one scheduled task stays
                        // active.
                        scheduler.job?.cancel()
                        val task = ScheduledTask(id, scheduler, null)
                        scheduler.job = scope.launch(ll2) { task(this) }
                    }
                }
            }
        }
    }
}
