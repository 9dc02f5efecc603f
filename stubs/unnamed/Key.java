package unnamed;

/**
 * Stand-in for the GMS TaskCompletionSource under its renamed name: a completes the task with a
 * result, b with a failure. datatransport's scheduler config also keys its backoff ranges by it.
 */
public final class Key {
    public final PendingTask task = new PendingTask();
    public StoreHost owner;

    public void a(Object result) {
        task.setResult(result);
    }

    public void b(Exception error) {
        task.setException(error);
    }
}
