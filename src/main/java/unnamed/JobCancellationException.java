/*
 * Cancellation exception that carries the job it came from. A null job is replaced by
 * JobPlaceholder.INSTANCE in equals, hashCode and toString, so two exceptions with null jobs and
 * the same message and cause compare equal. Stack traces are left empty.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class JobCancellationException
    extends CancellationException
    implements CopyableThrowable {
    public final transient Job job;

    public JobCancellationException(String message, Throwable cause, Job job) {
        super(message);
        this.job = job;
        if (cause != null) {
            initCause(cause);
        }
    }

    @Override
    public final Throwable createCopy() {
        // Returns null instead of a copy.
        return null;
    }

    @Override
    public final boolean equals(Object other) {
        if (other != this) {
            if (other instanceof JobCancellationException) {
                JobCancellationException q = (JobCancellationException) other;
                if (Equality.areEqual(q.getMessage(), getMessage())) {
                    Object job = q.job;
                    Object otherJob = job == null ? JobPlaceholder.INSTANCE : job;
                    Object thisJob = this.job;
                    // Equal only when message, job (a null job counted as the placeholder) and
                    // cause all match.
                    if (Equality.areEqual(otherJob, thisJob == null ? JobPlaceholder.INSTANCE : thisJob) && Equality.areEqual(q.getCause(), getCause())) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final Throwable fillInStackTrace() {
        // The stack is set to an empty array rather than captured.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }

    @Override
    public final int hashCode() {
        String message = getMessage();
        // A null message throws NullPointerException here, so hashing needs a non-null message.
        message.getClass();
        int hash = message.hashCode() * 31;
        Object job = this.job;
        int result = ((job == null ? JobPlaceholder.INSTANCE : job).hashCode() + hash) * 31;
        Throwable cause = getCause();
        return result + (cause != null ? cause.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder()
            .append(super.toString())
            .append("; job=");
        Object job = this.job;
        return builder.append(job == null ? JobPlaceholder.INSTANCE : job).toString();
    }
}
