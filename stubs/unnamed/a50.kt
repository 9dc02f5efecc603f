// Stand-in for media3's renamed Assertions class (a50): r = checkArgument, F = checkState.
package unnamed

object a50 {
    @JvmStatic
    fun r(condition: Boolean) = require(condition)

    @JvmStatic
    fun F(expression: Boolean) = check(expression)
}
