package unnamed;

import java.util.ArrayList;
import kotlinx.coroutines.DisposableHandle;

/**
 * Stand-in for the completion handler AwaitAll installs on each job: the first failure resumes the
 * waiter with it, and the last success resumes it with every job's result in order.
 */
public final class AwaitNode implements kotlin.jvm.functions.Function1 {
    public final AwaitAll owner;
    public final SuspendHandle continuation;
    public DisposableHandle handle;
    public volatile DisposeHandlers disposer;

    public AwaitNode(AwaitAll owner, SuspendHandle continuation) {
        this.owner = owner;
        this.continuation = continuation;
    }

    public void setDisposer(DisposeHandlers disposer) {
        this.disposer = disposer;
    }

    @Override
    public Object invoke(Object cause) {
        if (cause != null) {
            Object token = continuation.tryResumeWithException((Throwable) cause);
            if (token != null) {
                continuation.completeResume(token);
                DisposeHandlers all = disposer;
                if (all != null) {
                    all.disposeAll();
                }
            }
        } else if (AwaitAll.notCompletedCountUpdater.decrementAndGet(owner) == 0) {
            ArrayList results = new ArrayList(owner.jobs.length);
            for (AsyncResult job : owner.jobs) {
                results.add(job.getCompleted());
            }
            continuation.resumeWith(results);
        }
        return kotlin.Unit.INSTANCE;
    }
}
