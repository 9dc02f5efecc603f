// Stand-in for the ad SDK's renamed main-thread task queue: tasks waiting to run, in order.
package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;

public final class TaskQueue extends ConcurrentLinkedQueue<Runnable> {
}
