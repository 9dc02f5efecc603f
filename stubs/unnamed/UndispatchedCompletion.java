package unnamed;

import kotlinx.coroutines.UndispatchedCoroutine;

/** Stand-in for kotlinx's UndispatchedCoroutine under the name ResumableTask gives it; hands on to it. */
public final class UndispatchedCompletion {
    public final UndispatchedCoroutine coroutine;

    public UndispatchedCompletion(UndispatchedCoroutine coroutine) {
        this.coroutine = coroutine;
    }

    public boolean clearThreadContext() {
        return coroutine.clearThreadContext();
    }
}
