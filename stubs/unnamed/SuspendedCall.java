// Stand-in for kotlinx's cancellable continuation as the Java code resumes it.
package unnamed;

public interface SuspendedCall {
    void resumeWith(Object result);

    boolean cancel(Throwable cause);
}
