// Stand-in for the ads SDK's renamed handle on the main-thread task queue.
package unnamed

class QueueHandle(@JvmField val queue: TaskQueue)
