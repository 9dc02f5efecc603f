package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/** Stands in for the GMS renamed step of a pending operation: hands the result of the awaited future on. */
public final class OperationStep implements AsyncFunction<Object, Object> {
    public final PendingOperation operation;
    public final int kind;

    public OperationStep(PendingOperation operation, int kind) {
        this.operation = operation;
        this.kind = kind;
    }

    @Override
    public ListenableFuture<Object> apply(Object input) {
        return Futures.immediateFuture(input);
    }
}
