// Stand-in for kotlin's Result.throwOnFailure as the decompiled code calls it (yv1.P): a failed result rethrows its
// error; failure makes that form of a failed result.
package unnamed;

public final class ResultChecks {
    private ResultChecks() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static Object failure(Throwable error) {
        return kotlin.ResultKt.createFailure(error);
    }
}
