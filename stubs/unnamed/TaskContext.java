package unnamed;

/** Stand-in for kotlin.coroutines.CoroutineContext under the name the select code gives it (TaskContext). */
public interface TaskContext extends kotlin.coroutines.CoroutineContext {
}
