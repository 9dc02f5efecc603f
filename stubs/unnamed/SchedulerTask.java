package unnamed;

/** Stand-in for kotlinx's scheduler Task (the base of dispatched tasks); it is the real class. */
public abstract class SchedulerTask extends kotlinx.coroutines.scheduling.Task {
    public SchedulerTask(boolean blocking, long submissionTime) {
        super(submissionTime, blocking);
    }
}
