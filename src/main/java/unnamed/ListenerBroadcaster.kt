/*
 * Uses the parent task as its scope, so listeners launched here are its children.
 */
package unnamed

public final class ListenerBroadcaster public constructor(
    private val _outputFlow: OutputSink,
    private val exceptionHandler: ParentTask
) : TaskScope {
    override val coroutineContext: Task = exceptionHandler

    public suspend fun drainListeners() {
        exceptionHandler.children.forEach {
            it.cancel(null)
        }
        // Each child is cancelled and then joined, so the output completes only after every
        // listener has ended.
        exceptionHandler.children.forEach {
            it.cancel(null)
            it.join()
        }
        `_outputFlow`.complete()
    }
}
