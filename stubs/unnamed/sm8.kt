// Stand-in for Kotlin error() under its renamed name (sm8.o).
package unnamed

object sm8 {
    @JvmStatic
    fun o(value: Any?, message: String): Nothing = throw IllegalStateException(message + value)
}
