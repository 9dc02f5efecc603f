package unnamed;

/** Stand-in for Crashlytics' CrashlyticsReport.Session.Event.Application.Execution.Signal base. */
public abstract class AbstractSignal {
}
