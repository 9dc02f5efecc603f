package unnamed;

/** Stand-in for kotlinx.coroutines.Job under the name the decompiled library code gives it (Task). */
public interface Task extends kotlinx.coroutines.Job {
}
