// Stand-in for AutoValue builder checks (ee): u = a missing property.
package unnamed

object ee {
    @JvmStatic
    fun u(message: String): Nothing = throw IllegalStateException(message)
}
