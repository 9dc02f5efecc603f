package unnamed;

/** Stand-in for kotlin.Result.Failure: the failed outcome of a caught call, holding its exception. */
public class Failure2 implements java.io.Serializable {
    public final Throwable exception;

    public Failure2(Throwable exception) {
        this.exception = exception;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Failure2 && exception.equals(((Failure2) other).exception);
    }

    @Override
    public int hashCode() {
        return exception.hashCode();
    }

    @Override
    public String toString() {
        return "Failure(" + exception + ")";
    }
}
