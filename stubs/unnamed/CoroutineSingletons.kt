// Stands in for the Kotlin runtime's CoroutineSingletons (internal there): the marker a suspending call returns.
package unnamed

object CoroutineSingletons {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
