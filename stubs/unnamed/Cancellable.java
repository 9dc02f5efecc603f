// Stand-in for a renamed cancellation handle of the libraries (cancel; wrapping a job on an executor).
package unnamed;

public interface Cancellable {
    void cancel();

    Object wrapExecutor(Task task);
}
