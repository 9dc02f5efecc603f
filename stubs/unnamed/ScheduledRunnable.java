package unnamed;

/** Stand-in for Firebase's scheduled tick: each tick runs the command on the executor; a failure completes the future. */
public final class ScheduledRunnable implements Runnable {
    public final ScheduledExecutor owner;
    public final Runnable command;
    public final FutureCompleter completer;
    public final int kind;

    public ScheduledRunnable(ScheduledExecutor owner, Runnable command, FutureCompleter completer, int kind) {
        this.owner = owner;
        this.command = command;
        this.completer = completer;
        this.kind = kind;
    }

    @Override
    public void run() {
        owner.executor.execute(() -> {
            try {
                command.run();
            } catch (RuntimeException error) {
                completer.setException(error);
                throw error;
            }
        });
    }
}
