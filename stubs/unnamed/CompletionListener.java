// Stand-in for the GMS remote call (client, completion source), and for Guava's AsyncCallable (call starts a
// step and gives its future); an implementer fills the one it is used as.
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface CompletionListener {
    default void accept(Object client, Object source) {
        throw new UnsupportedOperationException("Not a remote call");
    }

    default ListenableFuture call() {
        throw new UnsupportedOperationException("Not an async callable");
    }
}
