/*
 * Schedules a repeating command on the executor's delegate and returns the ScheduledFuture.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class PeriodicSchedule implements ScheduleRequest {
    public final int kind;
    public final ScheduledExecutor executor;
    public final Runnable command;
    public final long initialDelay;
    public final long period;
    public final TimeUnit unit;

    public PeriodicSchedule(ScheduledExecutor executor, Runnable command, long initialDelay, long period, TimeUnit unit, int kind) {
        this.kind = kind;
        this.executor = executor;
        this.command = command;
        this.initialDelay = initialDelay;
        this.period = period;
        this.unit = unit;
    }

    @Override
    public final ScheduledFuture schedule(FutureCompleter completer) {
        ScheduledFuture future;
        switch(kind) {
            case 0:
                // Kind 0 runs at a fixed rate, so starts are period apart. Any other kind runs
                // with a fixed delay between the end of one run and the start of the next. Each
                // wraps the command and completer in a ScheduledRunnable tagged 0 or 2.
                future = this.executor.delegate.scheduleAtFixedRate(new ScheduledRunnable(this.executor, this.command, completer, 0), this.initialDelay, this.period, this.unit);
                return future;
            default:
                future = this.executor.delegate.scheduleWithFixedDelay(new ScheduledRunnable(this.executor, this.command, completer, 2), this.initialDelay, this.period, this.unit);
                return future;
        }
    }
}
