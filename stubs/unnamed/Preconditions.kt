// Stands in for the Kotlin runtime's renamed ResultKt: a resumed suspend lambda rethrows the failure it was handed.
package unnamed

object Preconditions {
    @JvmStatic
    fun throwOnFailure(value: Any?) {
        if (value is Failure2) throw value.exception
    }

    @JvmStatic
    fun check(value: Any?) = throwOnFailure(value)
}
