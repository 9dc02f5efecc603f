package unnamed;

/** Stand-in for kotlinx.coroutines.Job under the name JobCancellationException gives it. */
public interface Job extends kotlinx.coroutines.Job {
}
