package unnamed;

/** Stand-in for kotlin.coroutines.Continuation under the name the decompiled library code gives it. */
public interface Continuation extends kotlin.coroutines.Continuation {
    @Override
    ExecutionContext getContext();
}
