package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Delay;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.DisposableHandle;

/** Stand-in for kotlinx's CoroutineContext.delay: the context's Delay, used to schedule timeouts. */
public final class Delays {
    public final Delay delay;

    private Delays(Delay delay) {
        this.delay = delay;
    }

    public static Delays delayFor(CoroutineContext context) {
        return new Delays(DelayKt.getDelay(context));
    }

    public DisposableHandle scheduleTimeout(long timeMillis, Runnable block, CoroutineContext context) {
        return delay.invokeOnTimeout(timeMillis, block, context);
    }
}
