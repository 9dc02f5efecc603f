/*
 * A broadcast receiver that acts on the first broadcast only. It claims the shared flag,
 * unregisters itself, runs the pending work on the executor as a TaskRunnable, and then passes
 * that task to the dispatcher.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class DirectBootReceiver extends BroadcastReceiver {
    public final AtomicBoolean registered;
    public final Context context;
    public final Dispatcher dispatcher;
    public final PendingWork scope;
    public final Executor executor;

    public DirectBootReceiver(AtomicBoolean registered, Context context, Dispatcher dispatcher, PendingWork scope, Executor executorDispatcher) {
        this.registered = registered;
        this.context = context;
        this.dispatcher = dispatcher;
        this.scope = scope;
        this.executor = executorDispatcher;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // compareAndSet lets exactly one delivery through even if broadcasts race or the flag is
        // shared; later deliveries do nothing.
        if (this.registered.compareAndSet(false, true)) {
            try {
                this.context.unregisterReceiver(this);
            } catch (IllegalArgumentException exception) {
                Log.w("DirectBootUtils", "Failed to unregister receiver", exception);
            }
            Dispatcher dispatcher = this.dispatcher;
            PendingWork work = this.scope;
            Executor executor = this.executor;
            TaskRunnable task = new TaskRunnable();
            // The callable is attached before execute so the task has its work when the executor
            // runs it.
            task.callable = new TaskCallable(task, work);
            executor.execute(task);
            dispatcher.setFrom(task);
        }
    }
}
