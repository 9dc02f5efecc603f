package unnamed;

import java.util.concurrent.ScheduledFuture;

/** Stand-in for Firebase's DelegatingScheduledFuture.Resolver: schedules the work and reports to the completer. */
public interface ScheduleRequest {
    ScheduledFuture schedule(FutureCompleter completer);
}
