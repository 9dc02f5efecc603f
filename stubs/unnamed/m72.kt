// Stand-in for Kotlin error() under its renamed name (m72.i).
package unnamed

object m72 {
    @JvmStatic
    fun i(value: Any?, message: String): Nothing = throw IllegalStateException(message + value)
}
