package unnamed;

/** Stand-in for the renamed coroutine DisposableHandle: a handle whose owner disposes it. */
public interface ScopeHandle {
    void dispose();
}
