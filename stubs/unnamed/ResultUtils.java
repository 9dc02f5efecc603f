// Stand-in for kotlin's renamed ResultKt.throwOnFailure: rethrows a boxed failure's exception.
package unnamed;

public final class ResultUtils {
    private ResultUtils() {
    }

    public static void throwOnFailure(Object result) throws Throwable {
        if (result instanceof Failure2) {
            throw ((Failure2) result).exception;
        }
    }
}
