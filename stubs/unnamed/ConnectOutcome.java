package unnamed;

/** Stands in for OkHttp's ConnectResult: a plan to try next, or the failure of a connect step. */
public final class ConnectOutcome {
    public final ConnectPlan nextPlan;
    public final Throwable failure;

    public ConnectOutcome(ConnectPlan nextPlan, Throwable failure) {
        this.nextPlan = nextPlan;
        this.failure = failure;
    }
}
