package unnamed;

import java.util.concurrent.CompletableFuture;

/** Stand-in for the settable future (Guava SettableFuture) that the direct-boot helper completes. */
public class Dispatcher extends CompletableFuture<Object> {
    /** Completes this future with the outcome of the given one, when that one completes. */
    public void setFrom(CompletableFuture<?> source) {
        source.whenComplete((value, error) -> {
            if (error != null) {
                completeExceptionally(error);
            } else {
                complete(value);
            }
        });
    }
}
