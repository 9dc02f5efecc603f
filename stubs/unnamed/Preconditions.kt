// Stands in for the Kotlin runtime's renamed ResultKt: createFailure boxes a failed Result for
// resumeWith, and a resumed suspend lambda rethrows the failure it was handed (kotlin's own failed
// Result, or a Failure2).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

object Preconditions {
    @JvmStatic
    fun throwOnFailure(value: Any?) {
        if (value is Failure2) throw value.exception
        if (value is Result.Failure) throw value.exception
    }

    @JvmStatic
    fun check(value: Any?) = throwOnFailure(value)

    @JvmStatic
    fun createFailure(exception: Throwable): Any = kotlin.createFailure(exception)
}
