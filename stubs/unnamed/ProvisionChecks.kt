// Stand-in for the renamed dependency-injection checks: a provided value must not be null.
package unnamed

object ProvisionChecks {
    @JvmStatic
    fun requireProvided(value: Any?): Any = value ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
}
