// Stand-in for media3 Assertions (a50): F = checkState.
package unnamed

object a50 {
    @JvmStatic
    fun F(expression: Boolean) = check(expression)
}
