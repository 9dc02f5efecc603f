package unnamed;

/** Stands in for OkHttp's exchange finder: finds a connection through its route planner. */
public interface ConnectionFinder {
    OpenConnection findConnection();

    ConnectPlanner planner();
}
