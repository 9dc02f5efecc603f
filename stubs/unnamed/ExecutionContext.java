package unnamed;

/** Stand-in for kotlin.coroutines.CoroutineContext under the name the decompiled library code gives it. */
public interface ExecutionContext extends kotlin.coroutines.CoroutineContext {
}
