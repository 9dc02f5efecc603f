package unnamed;

/** Stand-in for WorkManager's Operation.State: the outcome of an enqueued operation. */
public abstract class ResultState {
}
