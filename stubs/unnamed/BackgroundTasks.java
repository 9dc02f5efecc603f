package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Stands in for the ad SDK's renamed background runner: one worker thread, tasks in order. */
public final class BackgroundTasks {
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor();

    public static void run(Runnable task) {
        WORKER.execute(task);
    }
}
