// Stand-in for kotlin.Result's renamed exceptionOrNull on a boxed result (Failure2 holds the exception).
package unnamed;

public final class Result22 {
    private Result22() {
    }

    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Failure2 ? ((Failure2) result).exception : null;
    }
}
