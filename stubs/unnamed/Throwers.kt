// Stand-in for the renamed Kotlin runtime throw helpers (Throwers): each throws the named exception.
package unnamed

object Throwers {
    @JvmStatic
    fun illegalArgument(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic
    fun runtime(message: String): Nothing = throw RuntimeException(message)

    @JvmStatic
    fun runtimeWithCause(message: String, cause: Throwable): Nothing = throw RuntimeException(message, cause)
}
