package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.ThreadContextKt;

/**
 * Stand-in for the renamed class the decompiled code calls ComposeScreens, as far as ResumableTask reaches
 * it: kotlinx's thread-context helpers, handed on to the real ones.
 */
public final class ComposeScreens {
    public static final Object noThreadElementsMarker = ThreadContextKt.NO_THREAD_ELEMENTS;

    private ComposeScreens() {
    }

    public static Object updateContextValue(CoroutineContext context, Object countOrElement) {
        return ThreadContextKt.updateThreadContext(context, countOrElement);
    }

    public static void restoreThreadContext2(CoroutineContext context, Object oldState) {
        ThreadContextKt.restoreThreadContext(context, oldState);
    }
}
