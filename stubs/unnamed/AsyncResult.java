package unnamed;

/** Stand-in for kotlinx.coroutines.Deferred under the name AwaitAll gives it. */
public interface AsyncResult extends kotlinx.coroutines.Deferred, Task {
}
