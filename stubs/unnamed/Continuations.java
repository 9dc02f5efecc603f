package unnamed;

/** Stand-in for the renamed kotlin.coroutines.intrinsics helpers. */
public final class Continuations {
    private Continuations() {
    }

    public static kotlin.coroutines.Continuation intercepted(kotlin.coroutines.Continuation continuation) {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation);
    }
}
