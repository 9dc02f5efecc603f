package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

/** Stands in for the tracing library's renamed wrapped function: runs the step with the caller's span current. */
public final class TracedFunction implements AsyncFunction<Object, Object> {
    public final int kind;
    private final TraceContext context;
    private final AsyncFunction<Object, Object> step;

    public TracedFunction(int kind, TraceContext context, AsyncFunction<Object, Object> step) {
        this.kind = kind;
        this.context = context;
        this.step = step;
    }

    @Override
    public ListenableFuture<Object> apply(Object input) throws Exception {
        TraceContext current = TraceContexts.current();
        TraceSpan previous = current.currentSpan;
        current.currentSpan = context.currentSpan;
        try {
            return step.apply(input);
        } finally {
            current.currentSpan = previous;
        }
    }
}
