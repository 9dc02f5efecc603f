package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/** Stands in for Guava's AsyncCallable: starts a step and gives its future. */
public interface CompletionListener {
    ListenableFuture call();
}
